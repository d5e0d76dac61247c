package com.garvavio.andromizer;

import java.util.Timer;
import java.util.TimerTask;

public class PatchModifier
{
    /// Debug property:
    public static final boolean VERBOSE = Boolean.getBoolean("A6R.MODS_VERBOSE");

    private final UIController uiController;
    private final MIDIController midiController;
    /**
     * Indexed per parameter by uiController.chooseModifier().
     */
    private final ParamModifier[] modifiers;
    /** Time in milliseconds between MIDI messages. */
    private final int messageInterval;

    /** Can only start() the modifier once, and only call stop() if started. */
    private boolean started;
    /** Can only stop() the modifier once if started. */
    private boolean stopped;
    /** Timer task used to generate MIDI messages. */
    private Timer timer;

    /**
     * Create a new PatchModifier that sends parameter changes,
     * computed by the given modifiers, through the MIDI controller.
     */
    private PatchModifier(UIController uiController,
                          MIDIController midiController,
                          ParamModifier[] modifiers,
                          int messageInterval)
    {
        this.uiController = uiController;
        this.midiController = midiController;
        this.modifiers = modifiers;
        this.messageInterval = messageInterval;
    }

    public static PatchModifier createModifier(UIController uiController,
                                               MIDIController midiController,
                                               ParamModifier[] modifiers,
                                               int messageInterval)
    {
        return new PatchModifier(uiController, 
                                 midiController, 
                                 modifiers, 
                                 messageInterval);
    }

    /**
     * A second call only prints an error. If the connection cannot be opened, the UI is told and
     * started stays false.
     */
    public synchronized void start()
    {
        if (started)
        {
            System.err.println("ERROR: PatchModifier.start() allowed only once!");
        }
        else
        {
            if (VERBOSE)
                System.out.println("PatchModifier.START");

            // Open connection, start the MIDI generator timer.
            if (midiController.openConnection())
            {
                started = true;
                timer = new Timer();
                // The first run is immediate, then one parameter follows about every
                // messageInterval ms. schedule uses fixed delay, so late runs are not made up. The
                // timer thread is not a daemon and runs until cancelled.
                timer.schedule(new ModifierTask(this), 0, messageInterval);
            }
            else
            {
                // Connnection failed
                throwMIDIError();
            }
        }
    }

    /**
     * Reached from the timer thread when a pass ends, as well as from outside; a second call only
     * prints an error.
     */
    public synchronized void stop()
    {
        if (started && !stopped)
        {
            if (VERBOSE)
            {
                System.out.println("PatchModifier.STOP");
            }
            
            stopped = true;
            // Cancelling from inside the running task is allowed; the current run finishes, but no
            // further run follows.
            timer.cancel();
            timer = null;
            midiController.closeConnection();
        }
        else
        {
            System.err.println("ERROR: PatchModifier.stop() allowed only once, after a start()!");
        }
    }


    /**
     * Stops the timer, closes the connection and tells the UI. It may run on the timer thread when
     * a send fails.
     */
    private void throwMIDIError()
    {
        // The UI is told outside the lock, so that a stop() from the event thread can't wait on a
        // dialog shown from here.
        synchronized (this)
        {
            // A send that fails because stop() has just closed the connection is no error.
            if (stopped)
                return;
            // Marks the modifier as stopped, so a later stop() only prints an error.
            stopped = true;

            if (timer != null)
            {
                timer.cancel();
                timer = null;
            }
            midiController.closeConnection();
        }

        uiController.connectionFailed();
        uiController.modifierStopped();
    }

    /**
     * Task used to modify the next midi parameter on each timeout call.
     */
    private static class ModifierTask extends TimerTask
    {
        private int currentGroupIndex;
        private int currentGroupMin, currentGroupMax;
        private int currentIndex;
        /** Whether the current pass has sent a parameter. */
        private boolean sentInPass;
        private final PatchModifier patchModifier;

        ModifierTask(PatchModifier patchModifier)
        {
            this.patchModifier = patchModifier;
            initializeIndices();
        }

        /**
         * Initialize to "next" setting to start over.
         */
        private void initializeIndices()
        {
            // Max below min forces the first incrementParamIndex() straight into group 0, since
            // currentIndex becomes 1, which exceeds -1. enableGroupUI then receives -1 for the
            // previous group.
            currentGroupIndex = -1;
            currentGroupMin = 1;
            currentGroupMax = -1;
            currentIndex = 0;
        }

        public void run()
        {
            if (!modifyAction())
                patchModifier.stop(); // All done
        }

        /**
         * Called by the TimerTask run() method.  Manipulates
         * parameter indices and modifies the next parameter,
         * skipping parameters that are not to be changed.
         *
         * @return false once the last group has been handled and
         * repeat is off (i.e. shutting down).
         */
        private boolean modifyAction()
        {
            boolean skipped = false;
            boolean cancel = false;

            // Keeps going within one timer tick until a parameter is actually sent, the run ends
            // or a repeated pass sends nothing, so skipped rows cost no interval.
            do { // while (skipped)
                skipped = changeNextParameter();
            
                if (currentGroupIndex >= A6Param.NUM_GROUPS)
                {
                    if (patchModifier.uiController.repeat())
                    {
                        // With repeat on, the run starts again from group 0 in the same tick,
                        // unless the pass sent nothing; then it waits for the next tick.
                        initializeIndices();
                        skipped = sentInPass;
                        sentInPass = false;
                        if (VERBOSE)
                            System.out.println("=============================");
                    }
                    else
                    {
                        patchModifier.uiController.modifierStopped();
                        skipped = false;
                        cancel = true;
                    }
                }
            } while (skipped);

            return !cancel;
        }
        
        /**
         * Change the next parameter.
         * @return true if the parameter was skipped.
         */
        private boolean changeNextParameter()
        {
            boolean skipped = false;
            // Once the groups are exhausted this yields false rather than skipped, and the caller
            // then checks currentGroupIndex.
            if (incrementParamIndexOK())
            {
                /// Only parameters flagged with RAND are modified
                if (currentParamValue(A6Param.PT_RANDOMIZE) == A6Param.RAND)
                {
                    int page = currentParamValue(A6Param.PT_PAGE);
                    int param = currentParamValue(A6Param.PT_PARAM);

                    if (VERBOSE)
                        System.out.print("mod(" + currentIndex + ") (" + page + "/" + param + ")  ");

                    // The modifier is chosen anew for every parameter.
                    int value = patchModifier.modifiers[patchModifier.uiController.chooseModifier()].newParameterValue(currentIndex);

                    if (VERBOSE)
                    {
                        System.out.println("*" + value);
                    }

                    // DEBUG_EXIT_PAGE marks an end row: the computed value is dropped and the pass
                    // ends, or restarts when repeat is on.
                    if (page == A6Param.DEBUG_EXIT_PAGE)
                    {
                        /// Don't send MIDI, but "modify" this group to end the loop:
                        currentGroupIndex = A6Param.NUM_GROUPS;    
                    }
                    else
                    {
                        patchModifier.sendMIDIEdit(page, param, value, 0);
                        sentInPass = true;
                    }
                }
                else
                    skipped = true;
            }

            return skipped;
        }

        /**
         * Get the current parameter by column.
         */
        private int currentParamValue(int column)
        {
            return A6Param.getParam(currentIndex, column);
        }

        /**
         * Increment the parameter, then call paramIndexOK() and return the result.
         */ 
        private boolean incrementParamIndexOK()
        {
            incrementParamIndex();
            return paramIndexOK();
        }

        /**
         * Check to see if the current midi param is within range values.
         */
        private boolean paramIndexOK()
        {
            // This also fails once all groups are passed, because min and max still hold the last
            // group's values.
            return ((currentIndex >= currentGroupMin) &&
                    (currentIndex <= currentGroupMax) &&
                    (currentGroupIndex < A6Param.NUM_GROUPS));
        }

        /**
         * Move parameterIndex to next index.  Should call paramIndexOK()
         * after this is called.
         */
        private void incrementParamIndex()
        {
            currentIndex += 1;
            // Example: with group rows 5 to 9, index 9 becomes 10, which exceeds 9, so the next
            // checked group starts at its own first row.
            if (currentIndex > currentGroupMax)
            {
                /// Increment group, reset parameter index:
                incrementGroupIndex();
                currentIndex = currentGroupMin;
            }
        }

        /**
         * Move to the next checked group and update the group UI.
         */
        private void incrementGroupIndex()
        {
            /// Re-enable previous group:
            patchModifier.uiController.enableGroupUI(currentGroupIndex, patchModifier.uiController.repeat());

            /// Get a new group if not selected for change:
            currentGroupIndex += 1;
            // Unchecked groups are skipped but still get enableGroupUI with the repeat flag, as
            // the finished group did.
            while ((currentGroupIndex < A6Param.NUM_GROUPS) &&
                   !patchModifier.uiController.isGroupChecked(currentGroupIndex))
            {
                patchModifier.uiController.enableGroupUI(currentGroupIndex, patchModifier.uiController.repeat());
                currentGroupIndex += 1;
            }

            if (currentGroupIndex<A6Param.NUM_GROUPS)
            {
                currentGroupMin = A6Param.getGroup(currentGroupIndex, A6Param.GT_MININDEX);
                currentGroupMax = A6Param.getGroup(currentGroupIndex, A6Param.GT_MAXINDEX);
                // The group being changed stays disabled in the UI until the pass moves past it.
                patchModifier.uiController.enableGroupUI(currentGroupIndex, false);
            }

            if (VERBOSE)
                System.out.println("--- group: " + currentGroupIndex);
        }
    }

    private void sendMIDIEdit(int page, int param, int value, int mix)
    {
        // Ten data bytes follow, so the buffer holds F0, these ten bytes and F7.
        midiController.openSysex(10);

        /// Header bytes, then page, parameter and the value split into 7-bit bytes:
        midiController.push(A6Param.MIDI_ALESIS1);
        midiController.push(A6Param.MIDI_ALESIS2);

        midiController.push(A6Param.MIDI_ALESIS3);
        midiController.push(A6Param.MIDI_A6FAMILY_ID);
        midiController.push(A6Param.MIDI_A6OPCODE_MIDI_EDIT);
        
        // Page and parameter go out as single bytes and must stay within 0 to 127 to remain valid
        // Sysex data bytes.
        midiController.push((byte) page);
        midiController.push((byte) param);
        // Bits 3 to 6 hold mix and bits 0 to 2 hold value bits 14 to 16, so the byte never exceeds
        // 0x7F. Value thus spans 17 bits, 0 to 131071, and higher bits are dropped. Example: 200
        // gives 0, 1 and 72, since 1*128+72=200.
        midiController.push((byte) (((mix & 0x0F) << 3)
                                    | (value>>14 & 0x07)));
        midiController.push((byte) (value>>7 & 0x7F));
        midiController.push((byte) (value & 0x7F));
                        
        // A failed send stops the whole run, on the timer thread.
        if (!midiController.closeSysex())
            throwMIDIError();
    }
}
