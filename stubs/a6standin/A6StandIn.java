/*
 * Stand-in for the A6 synthesizer, which these machines lack: a MIDI output named "A6 stand-in",
 * offered through javax.sound.midi's service-provider interface, so the program finds it through
 * MidiSystem like any other output. It decodes each A6 edit it receives,
 * F0 00 00 0E 1D 0E page param b1 b2 b3 F7, keeps the edits in order and prints one line per edit.
 */
package a6standin;

import java.util.ArrayList;
import java.util.List;

import javax.sound.midi.MidiDevice;
import javax.sound.midi.MidiMessage;
import javax.sound.midi.MidiUnavailableException;
import javax.sound.midi.Receiver;
import javax.sound.midi.Transmitter;
import javax.sound.midi.spi.MidiDeviceProvider;

public class A6StandIn extends MidiDeviceProvider
{
    // One Info instance, since MidiSystem matches a device's Info by identity.
    private static final MidiDevice.Info INFO =
        new MidiDevice.Info("A6 stand-in", "Stand-in", "Stands in for the A6 synthesizer", "1.0") {};
    private static final Device DEVICE = new Device();
    private static final List<int[]> edits = new ArrayList<>();

    /** The edits received so far, in order, each {page, param, value}. */
    public static synchronized List<int[]> edits()
    {
        return new ArrayList<>(edits);
    }

    private static synchronized void received(int page, int param, int value)
    {
        edits.add(new int[] {page, param, value});
        System.out.println("A6 stand-in: page " + page + " param " + param + " value " + value);
    }

    public MidiDevice.Info[] getDeviceInfo()
    {
        return new MidiDevice.Info[] {INFO};
    }

    public MidiDevice getDevice(MidiDevice.Info info)
    {
        return DEVICE;
    }

    /** The device is its own receiver, with as many receivers as are asked for. */
    private static class Device implements MidiDevice, Receiver
    {
        private boolean open;

        public MidiDevice.Info getDeviceInfo() { return INFO; }
        public void open() { open = true; }
        public void close() { open = false; }
        public boolean isOpen() { return open; }
        public long getMicrosecondPosition() { return -1; }
        public int getMaxReceivers() { return -1; }
        public int getMaxTransmitters() { return 0; }
        public Receiver getReceiver() { return this; }
        public List<Receiver> getReceivers() { return List.of(); }
        public List<Transmitter> getTransmitters() { return List.of(); }

        public Transmitter getTransmitter() throws MidiUnavailableException
        {
            throw new MidiUnavailableException("A6 stand-in has no transmitters");
        }

        public void send(MidiMessage message, long timeStamp)
        {
            byte[] b = message.getMessage();
            if (b.length == 12 && b[0] == (byte) 0xF0 && b[1] == 0 && b[2] == 0
                && b[3] == 0x0E && b[4] == 0x1D && b[5] == 0x0E && b[11] == (byte) 0xF7)
            {
                // b1 carries mix in bits 3-6 and value bits 14-16 in bits 0-2.
                received(b[6], b[7], (b[8] & 0x07) << 14 | b[9] << 7 | b[10]);
            }
        }
    }
}
