/*
 * Keeps one shared MIDI output for the program and builds Sysex messages byte by byte. Device
 * discovery runs once and caches two parallel lists, device infos and their names, and
 * setDestination uses them to pick the output device. openConnection then opens that device and
 * takes a Receiver from it. Each message is sent as openSysex, a series of push calls, then
 * closeSysex, which appends the end byte and hands the buffer to the receiver. The sysex buffer
 * and its index are shared state behind synchronized methods, and openSysex refuses while a
 * message is open, so only one message is built at a time.
 */
package com.garvavio.andromizer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MidiDevice;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.MidiUnavailableException;
import javax.sound.midi.Receiver;
import javax.sound.midi.SysexMessage;
import javax.sound.midi.Transmitter;

/**
 * A helper class to handle MIDI messages.
 */
public class MIDIHelper implements MIDIController
{
  // Debug properties for this class:
  /**
   * Turn off MIDI subsystem check.
   * Set with -DA6R.NO_MIDI=true.
   * Default is false (MIDI subsystem is checked).
   */
  public static final boolean NO_MIDI =
     Boolean.getBoolean("A6R.NO_MIDI");
  /**
   * Turn on MIDI message debugging.
   * Set with -DA6R.MIDI_VERBOSE=true.
   * Default is false (debug info not printed).
   */
  public static final boolean MIDI_VERBOSE =
     Boolean.getBoolean("A6R.MIDI_VERBOSE");
  /**
   * Display MIDI subsystem info.
   */
  public static final boolean MIDI_INFO = MIDI_VERBOSE;


  /// Private data
  private static final String JAVA_SYNTH_NAME = "Java Sound Synthesizer";
  private static final String JAVA_SEQ_NAME = "Java Sound Sequencer";
  private static final long NO_TIMESTAMP = -1L; // Java Sound API NOW value
  /**
   * Created on the first call to getMidiHelper and reused after that; the constructor is private,
   * so this is the only instance.
   */
  private static MIDIHelper theHelperInstance;
  private String                                  destination;
  private MidiDevice                              outputDevice;
  private Receiver                                receiver;
  /**
   * MidiDevice.Info entries for devices that accept output, built once; index i here matches index
   * i in destinationList.
   */
  private List                                    infoList;
  private List                                    destinationList;
  /**
   * Sysex buffer being filled, or null when no message is open; currentSysexIndex is the next slot
   * to write.
   */
  private byte[] currentSysex;
  private int currentSysexIndex;


  private MIDIHelper()
  {
  }

  public static MIDIHelper getMidiHelper()
  {
    if (theHelperInstance==null) theHelperInstance = new MIDIHelper(); 

    return theHelperInstance;
  }

  public String getDestination()
  {
    return this.destination;
  }

  public String getDestinationDescription()
  {
    return outputDevice!=null
      ? new StringBuffer()
        .append(outputDevice.getDeviceInfo().getVendor())
        .append(" ")
        .append(outputDevice.getDeviceInfo().getName())
        .toString()
      : "<none>";
  }

  public void setDestination(String destination)
  {
      // The name is stored even if no device matches it; outputDevice is then null and
      // midiOutAllowed is false unless NO_MIDI is set. Nothing is opened here, so openConnection
      // must follow.
      this.destination = destination;

      /// Set up the MIDI device:
      initOutputDevice(destination);

      if (MIDI_VERBOSE)
          System.out.println("[MIDIHelper] destination=" + destination);
  }

  public List getInfoList()
  {
    // Discovery runs only on the first call; after that the cached list is returned, so devices
    // attached later are not seen.
    if (infoList==null)
      infoList = createInfoList();

    return infoList;
  }

  /**
   * Get a List of destinations, one for each entry of the device
   * info list.  The list element is just a String that is the
   * device's name.
   */
  public List getDestinationList()
  {
    if (destinationList==null)
      destinationList = createDestinationList(getInfoList());

    return destinationList;
  }

  public boolean midiOutAllowed()
  {
    // NO_MIDI makes this true whatever the destination is.
    return (((destination != null)
             && !destination.equals(""))
             && isValid(destination)) || NO_MIDI;
  }

  /**
   * Confirm that the argument is a valid MIDI destination.
   */
  public boolean isValid(String id)
  {
    // Matches by String.equals, so the name must be exact; an empty device list makes every name
    // invalid.
    return getDestinationList().indexOf(id)>-1;
  }

  ///// Private methods /////////////////////////////////////////////////////

  /**
   * Generate a list of MIDI destinations from system-provided info.
   *
   * @see javax.sound.midi.MidiSystem#getMidiDeviceInfo()
   */
  private List createInfoList()
  {
    // Only devices that can accept messages are kept, in system order, and createDestinationList
    // mirrors that order.
    MidiDevice.Info[] infoList = MidiSystem.getMidiDeviceInfo();
    List outList = new ArrayList(infoList.length);

    midiVerboseln("====== MIDI Devices: =============================");
      for (int i=0; i<infoList.length; i++)
      {
        try {
            MidiDevice.Info info = infoList[i];
            MidiDevice     device = MidiSystem.getMidiDevice(info);
            String name = info.getName();
            int maxr = device.getMaxReceivers();
            int maxt = device.getMaxTransmitters();

            if (MIDI_INFO)
            {
              midiVerbose("[" + name + " : " + device.toString());
              midiVerbose("  ");
              if (device instanceof Receiver)
                midiVerbose(" R");
              if (device instanceof Transmitter)
                midiVerbose(" T");

              midiVerbose("  maxr=" + maxr + " maxt=" + maxt);
            }

            // getMaxReceivers returns -1 for an unlimited number of receivers and 0 for a device
            // with none, so this keeps every device that can take output.
            if ((maxr > 0) || (maxr == -1))
            {
              if (MIDI_INFO)
              {
                // The receiver is fetched only to print it and is closed at once, so listing
                // devices leaves no receiver held.
                Receiver r = device.getReceiver();
                midiVerbose("  receiver=" + r);
                if (r != null)
                {
                  r.close();
                }
              }

              // Java Sound's built-in synthesizer and sequencer are left out by name.
              if (!JAVA_SYNTH_NAME.equals(name) &&
                  !JAVA_SEQ_NAME.equals(name))
              {
                outList.add(info);
                midiVerbose(" +");
              }
            }
          } catch (MidiUnavailableException ex) {
            // A device that can't be fetched is reported and skipped; the loop goes on with the
            // next one.
            System.err.println("MIDIHelper.createInfoList(): " + ex);
          }

          midiVerboseln("]");
      }
      midiVerboseln("==================================================");

    return outList;
  }

  private List createDestinationList(List infoList)
  {
    List destinationList;

    // Names are added in the same order as the infos, so a name's index finds its info in
    // initOutputDevice. Duplicate names stay in the list, and indexOf resolves to the first.
    destinationList = new ArrayList(infoList.size());

     Iterator i = infoList.iterator();
     while (i.hasNext())
      {
        MidiDevice.Info info = (MidiDevice.Info) i.next();
        destinationList.add(info.getName());
      }

    return destinationList;
  }

  /**
   * Given a destination name, look up the matching MidiDevice.
   */
  private void initOutputDevice(String destination)
  {
    // Cleared first so an unknown name or a failed lookup leaves no earlier device selected.
    outputDevice = null;
    
    try
    {
      int index = getDestinationList().indexOf(destination);
      if (index >= 0)
      {
        List infos = getInfoList();
        if (index < infos.size())
        {
          outputDevice = MidiSystem.getMidiDevice((MidiDevice.Info) infos.get(index));
        }
      }

    }
    catch (MidiUnavailableException ex)
    {
      System.err.println("MIDIHelper.initOutputDevice(" + destination + "): " + ex);
    }
  }

  private MidiDevice getOutputDevice()
  {
    return outputDevice;
  }

  private Receiver getReceiver()
  {
    return receiver;
  }

  private void setReceiver(Receiver receiver)
  {
    this.receiver = receiver;
  }

  /**
   * Send a single Sysex message.
   */
  private boolean sendSysexNow(byte[] data, int length)
  {
    try {
        String debug_mess = "nosend";
        // With no receiver (NO_MIDI, or openConnection not called or failed), nothing is sent, but
        // the call still returns true after the debug output.
        Receiver r = getReceiver();
        if (r != null)
        {
            SysexMessage m = new SysexMessage();
            // setMessage rejects an invalid status byte with InvalidMidiDataException, and a
            // closed receiver throws IllegalStateException on send; both lead to false.
            m.setMessage(data, length);
            r.send(m, NO_TIMESTAMP);
            debug_mess = "send";
        }           
        debug_print(debug_mess, data, length);
        return true;
    } catch (InvalidMidiDataException ex1) {
        System.err.println("MIDIHelper.sendSysexNow(...): " + ex1);
    } catch (IllegalStateException ex2) {
        System.err.println("MIDIHelper.sendSysexNow(...): " + ex2);
    }
    return false;
  }

  private void debug_print(String message, byte[] data, int length)
  {
    if (MIDI_VERBOSE)
    {
        System.out.print(message + " [");
        // Prints the whole buffer: 0xF0 as SYX, 0xF7 as EOX, other bytes as signed decimals.
        for (int i=0; i<data.length; i++)
        {
            if (data[i]==(byte) 0xF0) System.out.print("SYX ");
            else if (data[i]==(byte) 0xF7) System.out.print("EOX ");
            else System.out.print(Byte.toString(data[i]) + " ");
        }
        System.out.println("]");
    }    
  }

  private void midiVerboseln(String s)
  {
    if (MIDI_VERBOSE || MIDI_INFO)
      System.out.println(s);
  }
  private void midiVerbose(String s)
  {
    if (MIDI_VERBOSE || MIDI_INFO)
      System.out.print(s);
  }


  /// Implementation of MIDIController
  
  /**
   *  Open the MIDI connection.
   */
  synchronized public boolean openConnection()
  {
    Receiver r = null;

    // Under NO_MIDI the receiver field is left untouched and the method reports success.
    if (!NO_MIDI)
    {
        MidiDevice port = getOutputDevice();
        
        if (port != null)
        {
          try
          {
            // A device left open by an earlier connection is reused; each call takes a fresh
            // Receiver from it.
            if (!port.isOpen())
              port.open();

            r = port.getReceiver();
          } catch (MidiUnavailableException ex) {
            System.err.println("MIDIHelper.getReceiver(): " + ex);
          }
        }

        // Stored even when null, so after a failed open, later sends only print.
        setReceiver(r);

        if (MIDI_VERBOSE)
        {    
            System.out.println("[MIDIHelper] outputDevice=" + port +
                               " receiver=" + r);
        }
    }

    return ((r != null) || NO_MIDI);
  }

  synchronized public void closeConnection()
  {
      // Only the receiver is closed; the device stays open, so the next openConnection skips
      // port.open().
      Receiver r = getReceiver();
      if (r != null)
        r.close();
  }    

  /**
   * Every open Sysex must be finished with a closeSysex().
   * @return true if successful.
   */
  synchronized public boolean openSysex(int length)
  {
      boolean opened = false;

      // A second openSysex before closeSysex returns false and keeps the open message. For length
      // 10 the buffer is 12 bytes: F0 at 0, data slots 1 to 10, end byte at 11.
      if (currentSysex==null)
      {
          /// Need a buffer of the message length plus 2 bytes (start, end):
          currentSysex = new byte[length + 2];
          currentSysex[0] = (byte) 0xF0; // start of exclusive
          currentSysexIndex = 1;
          opened = true;
      }

      return opened;
  }

  /**
   * Must be sandwiched between openSysex() and closeSysex().
   * @return true if successful.
   */
  synchronized public boolean push(byte value)
  {
      boolean pushed = false;

      // Returns false and drops the byte when no message is open or the buffer is full.
      if (currentSysex!=null && currentSysexIndex < currentSysex.length)
      {
          currentSysex[currentSysexIndex++] = value;
          pushed = true;
      }

      return pushed;
  }

  /**
   * Sends the built-up Sysex.
   * @return true if successful.
   */
  synchronized public boolean closeSysex()
  {
      // The end byte goes through push, so with no open message or a full buffer nothing is sent
      // and false results. In the length-10 example, ten pushes leave the index at 11, 0xF7 fills
      // it and all 12 bytes go out.
      boolean closed = false;

      // End of exclusive
      if (push((byte) 0xF7))
      {
          closed = sendSysexNow(currentSysex, currentSysex.length);
      }

      // The buffer is dropped whether or not sending worked, so the next openSysex can start.
      currentSysex = null;
      currentSysexIndex = 0;

      return closed;
  }
}
