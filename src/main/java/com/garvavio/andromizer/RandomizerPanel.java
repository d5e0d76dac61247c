/*
 * Builds a Swing panel with Randomize and Normalize buttons, a Repeat box, fourteen
 * parameter-group checkboxes and a Set/Clear all box, and forwards every user action to the
 * PanelController given to setController. The constructor only queues the form build on the event
 * dispatch thread, so every component field stays null until that task runs. The public update
 * methods queue their work with the same invokeLater call, and that queue runs tasks in the order
 * they were submitted, so updates requested after construction run after the build.
 * constrainDimensions is not queued: it must run after the build and before any title change.
 * setController must be called before the user can act, because the handlers call the controller
 * without checking for null.
 */
package com.garvavio.andromizer;

import java.awt.Dimension;

import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

public class RandomizerPanel extends javax.swing.JPanel {

    // For constructing button titles
    public static final String BUTTON_TEXT_RANDOM = "Randomize";
    public static final String BUTTON_TEXT_NORMAL = "Normalize";
    public static final String BUTTON_TEXT_STOP = "Stop";

    /**
     * Receives every button and checkbox event; it stays null until setController is called.
     */
    private PanelController controller;

    // Checkbox that knows its group index and registers itself with the panel.
    private static class IndexedCheckBox extends JCheckBox {

        // Group index of this checkbox
        private int index;
        /**
         * Panel whose checkBoxes array this box writes itself into.
         */
        private final RandomizerPanel panel;

        /**
         * The index must lie in 0..NUM_GROUPS-1, or the array store throws
         * ArrayIndexOutOfBoundsException; a second box with the same index replaces the first in
         * the array.
         */
        public IndexedCheckBox(RandomizerPanel panel, int index) {
            super();
            this.panel = panel;
            this.index = index;
            // Registering here means a box becomes reachable through findCheckBoxByIndex as soon
            // as it is constructed.
            panel.checkBoxes[index] = this;
        }

        public int getIndex() {
            return index;
        }
    }

    // Easily reference checkboxes by index
    private IndexedCheckBox[] checkBoxes = new IndexedCheckBox[A6Param.NUM_GROUPS];

    // The title on the buttons can change, so we remember the original size. This way, the UI
    // doesn't re-flow when the button title changes.
    private Dimension butRandomizeSize;
    /**
     * Captured by constrainDimensions and applied again on every title change; it is null until
     * that method runs.
     */
    private Dimension butNormalizeSize;

    /**
     * Finds the checkbox by index.
     */
    public IndexedCheckBox findCheckBoxByIndex(int grpIdx) {
        // Any slot that no box has claimed returns null, and so does every slot before
        // initComponents has run. An index outside the array throws.
        return checkBoxes[grpIdx];
    }

    public RandomizerPanel() {
        // The components are built on the event dispatch thread, so the fields are still null when
        // the constructor returns.
        dispatch(new Runnable() {
            @Override public void run() {
                initComponents();
            }
        });
    }

    /** Builds the form. */
    private void initComponents() {
        jPanel1 = new javax.swing.JPanel();
        chkRepeat = new javax.swing.JCheckBox();
        empty3 = new javax.swing.JLabel();
        butNormalize = new javax.swing.JButton();
        butRandomize = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        // Second argument is the parameter group index
        chkClock = new IndexedCheckBox(this, 0);
        // Creation order matches the order boxes are added to the 9x2 grid, which fills row by
        // row. For example, Clock(0) and Process(7) make row one and SeqArp(1) and Oscillators(8)
        // make row two, so the left column reads 0..6 and the right column 7..13.
        chkProcess = new IndexedCheckBox(this, 7);
        chkSeqArp = new IndexedCheckBox(this, 1);
        chkOscillators = new IndexedCheckBox(this, 8);
        chkSeqNotes = new IndexedCheckBox(this, 2);
        chkOscFM = new IndexedCheckBox(this, 9);
        chkKeyboard = new IndexedCheckBox(this, 3);
        chkPreFilt = new IndexedCheckBox(this, 10);
        chkCROUTES = new IndexedCheckBox(this, 4);
        chkFilters = new IndexedCheckBox(this, 11);
        chkPortamento = new IndexedCheckBox(this, 5);
        chkPostFilt = new IndexedCheckBox(this, 12);
        chkLFO = new IndexedCheckBox(this, 6);
        chkEnvelopes = new IndexedCheckBox(this, 13);
        empty1 = new javax.swing.JLabel();
        empty = new javax.swing.JLabel();
        chkAll = new javax.swing.JCheckBox();

        setLayout(new java.awt.BorderLayout());

        // Adds a 3-pixel empty margin on every side of the panel.
        setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(3, 3, 3, 3)));
        jPanel1.setLayout(new java.awt.GridBagLayout());

        chkRepeat.setText("Repeat");
        chkRepeat.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        chkRepeat.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkRepeatActionPerformed(evt);
            }
        });

        // In the bottom bar, Repeat sits in cell 0,0 and is pinned to the top-left.
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanel1.add(chkRepeat, gridBagConstraints1);

        // This one-space label has all the horizontal and vertical weight, so it absorbs any extra
        // space and pushes the two buttons to the right edge.
        empty3.setText(" ");
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        jPanel1.add(empty3, gridBagConstraints1);

        butNormalize.setText("Normalize");
        // Press and release are forwarded separately through a mouse listener, not as one action
        // event, so the controller sees both ends of a click.
        butNormalize.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                normalizePressed(evt);
            }

            public void mouseReleased(java.awt.event.MouseEvent evt) {
                normalizeReleased(evt);
            }
        });

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        // RELATIVE places Normalize next-to-last in the row; the REMAINDER below makes Randomize
        // end it.
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.RELATIVE;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHEAST;
        jPanel1.add(butNormalize, gridBagConstraints1);

        butRandomize.setText("Randomize");
        butRandomize.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                randomizePressed(evt);
            }

            public void mouseReleased(java.awt.event.MouseEvent evt) {
                randomizeReleased(evt);
            }
        });

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHEAST;
        jPanel1.add(butRandomize, gridBagConstraints1);

        add(jPanel1, java.awt.BorderLayout.SOUTH);

        // jPanel2 keeps its default FlowLayout, so the checkbox grid is shown at its preferred
        // size and is not stretched.
        jPanel2.setBorder(new javax.swing.border.TitledBorder("Modify patch parameters in edit buffer"));
        // The grid has 18 cells: the 14 group boxes fill rows one to seven, the two empty labels
        // fill row eight, and Set/Clear all gets the left cell of row nine.
        jPanel3.setLayout(new java.awt.GridLayout(9, 2));

        chkClock.setText("Clock");
        chkClock.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkGrpActionPerformed(evt);
            }
        });

        jPanel3.add(chkClock);

        chkProcess.setText("Process");
        chkProcess.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkGrpActionPerformed(evt);
            }
        });

        jPanel3.add(chkProcess);

        chkSeqArp.setText("Seq/Arp");
        chkSeqArp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkGrpActionPerformed(evt);
            }
        });

        jPanel3.add(chkSeqArp);

        chkOscillators.setText("Oscillators");
        chkOscillators.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkGrpActionPerformed(evt);
            }
        });

        jPanel3.add(chkOscillators);

        chkSeqNotes.setText("Sequence (notes only)");
        chkSeqNotes.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkGrpActionPerformed(evt);
            }
        });

        jPanel3.add(chkSeqNotes);

        chkOscFM.setText("Osc FM/PWM");
        chkOscFM.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkGrpActionPerformed(evt);
            }
        });

        jPanel3.add(chkOscFM);

        chkKeyboard.setText("Keyboard/PW/MW");
        chkKeyboard.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkGrpActionPerformed(evt);
            }
        });

        jPanel3.add(chkKeyboard);

        chkPreFilt.setText("Pre Filter Mix");
        chkPreFilt.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkGrpActionPerformed(evt);
            }
        });

        jPanel3.add(chkPreFilt);

        chkCROUTES.setText("CROUTES");
        chkCROUTES.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkGrpActionPerformed(evt);
            }
        });

        jPanel3.add(chkCROUTES);

        chkFilters.setText("Filters");
        chkFilters.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkGrpActionPerformed(evt);
            }
        });

        jPanel3.add(chkFilters);

        chkPortamento.setText("Portamento");
        chkPortamento.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkGrpActionPerformed(evt);
            }
        });

        jPanel3.add(chkPortamento);

        chkPostFilt.setText("Post Filter Mix");
        chkPostFilt.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkGrpActionPerformed(evt);
            }
        });

        jPanel3.add(chkPostFilt);

        chkLFO.setText("LFO/SH");
        chkLFO.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkGrpActionPerformed(evt);
            }
        });

        jPanel3.add(chkLFO);

        chkEnvelopes.setText("Envelopes");
        chkEnvelopes.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkGrpActionPerformed(evt);
            }
        });

        jPanel3.add(chkEnvelopes);

        // These empty labels are spacers that push Set/Clear all onto its own row.
        jPanel3.add(empty1);

        jPanel3.add(empty);

        chkAll.setText("Set/Clear all");
        chkAll.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkAllActionPerformed(evt);
            }
        });

        jPanel3.add(chkAll);

        jPanel2.add(jPanel3);

        add(jPanel2, java.awt.BorderLayout.CENTER);

    }

    private void chkRepeatActionPerformed(java.awt.event.ActionEvent evt) {
        // Only the new selected state goes to the controller; the panel keeps no copy of it.
        controller.repeatChecked(((JCheckBox) evt.getSource()).isSelected());
    }

    private void chkAllActionPerformed(java.awt.event.ActionEvent evt) {
        // The panel does not change the group boxes here; it only reports the new state to the
        // controller.
        controller.allChecked(((JCheckBox) evt.getSource()).isSelected());
    }

    private void chkGrpActionPerformed(java.awt.event.ActionEvent evt) {
        // The cast holds because this handler is registered only on IndexedCheckBox instances.
        IndexedCheckBox cb = (IndexedCheckBox) evt.getSource();
        controller.groupChecked(cb.getIndex(), cb.isSelected());
    }

    final void randomizeReleased(java.awt.event.MouseEvent evt) {
        // Mouse listeners still receive events from a disabled button, because the enabled state
        // only gates action events, so the check is made here to drop them.
        if (butRandomize.isEnabled()) controller.randomizeReleased(evt);
    }

    final void randomizePressed(java.awt.event.MouseEvent evt) {
        if (butRandomize.isEnabled()) controller.randomizePressed(evt);
    }

    final void normalizeReleased(java.awt.event.MouseEvent evt) {
        if (butNormalize.isEnabled()) controller.normalizeReleased(evt);
    }

    final void normalizePressed(java.awt.event.MouseEvent evt) {
        if (butNormalize.isEnabled()) controller.normalizePressed(evt);
    }

    /**
     * This plain field write is not queued, unlike the other setters.
     */
    public void setController(PanelController controller) {
        this.controller = controller;
    }

    /**
     * The size saved by constrainDimensions is applied again after the text changes. A different
     * label, such as BUTTON_TEXT_STOP in place of BUTTON_TEXT_RANDOM, therefore leaves the width
     * unchanged and the layout does not move.
     */
    public void setRandomizeTitle(final String str) {
        dispatch(new Runnable() {
            @Override public void run() {
                butRandomize.setText(str);
                butRandomize.setPreferredSize(butRandomizeSize);
            }
        });
    }

    public void setNormalizeTitle(final String str) {
        dispatch(new Runnable() {
            @Override public void run() {
                butNormalize.setText(str);
                butNormalize.setPreferredSize(butNormalizeSize);
            }
        });
    }

    /**
     * The change is queued, so a call made right after construction still runs after the buttons
     * exist.
     */
    public void enableRandomize(final boolean enabled) {
        dispatch(new Runnable() {
            @Override public void run() {
                // The button is read when the task runs, as it is null until initComponents has run.
                butRandomize.setEnabled(enabled);
            }
        });
    }

    public void enableNormalize(final boolean enabled) {
        dispatch(new Runnable() {
            @Override public void run() {
                butNormalize.setEnabled(enabled);
            }
        });
    }

    /**
     * This runs on the caller's thread, and the shown code calls it only from tasks already on the
     * event dispatch thread.
     */
    private void enableCheckBoxImmediately(int grpIdx, boolean enable) {
        findCheckBoxByIndex(grpIdx).setEnabled(enable);
    }

    private void selectCheckBoxImmediately(int grpIdx, boolean selected) {
        findCheckBoxByIndex(grpIdx).setSelected(selected);
    }

    public void enableCheckBox(final int grpIdx, final boolean enable) {
        dispatch(new Runnable() {
            @Override public void run() {
                enableCheckBoxImmediately(grpIdx, enable);
            }
        });
    }

    /**
     * Element i applies to the box of group i, for i from 0 to enable.length-1. An array longer
     * than checkBoxes, or an index with no box, fails inside the queued task and not in the
     * caller.
     */
    public void enableCheckBox(final boolean[] enable) {
        dispatch(new Runnable() {
            @Override public void run() {
                for (int grpIdx = 0; grpIdx < enable.length; grpIdx++) {
                    enableCheckBoxImmediately(grpIdx, enable[grpIdx]);
                }
            }
        });
    }

    /**
     * The array is not copied, so a change the caller makes before the task runs is seen by the
     * task.
     */
    public void selectCheckBox(final boolean[] chkValues) {
        dispatch(new Runnable() {
            @Override public void run() {
                for (int ix = 0; ix < chkValues.length; ix++) {
                    selectCheckBoxImmediately(ix, chkValues[ix]);
                }
            }
        });
    }

    /**
     * The buttons are read at once, not through a queued task, so this must be called after
     * initComponents has run and while the buttons still show their first labels; otherwise the
     * saved sizes would fit a later label.
     */
    public void constrainDimensions() {
        butRandomizeSize = butRandomize.getPreferredSize();
        butNormalizeSize = butNormalize.getPreferredSize();
    }

    private void dispatch(Runnable code) {
        // invokeLater runs each Runnable on the event dispatch thread in the order it was
        // submitted, which keeps all Swing access on that thread.
        SwingUtilities.invokeLater(code);
    }

    // Variables declaration
    private javax.swing.JButton butNormalize;
    private javax.swing.JButton butRandomize;
    /**
     * Set/Clear all is not an IndexedCheckBox, so it has no slot in checkBoxes.
     */
    private javax.swing.JCheckBox chkAll;
    private javax.swing.JCheckBox chkCROUTES;
    private javax.swing.JCheckBox chkClock;
    private javax.swing.JCheckBox chkEnvelopes;
    private javax.swing.JCheckBox chkFilters;
    private javax.swing.JCheckBox chkKeyboard;
    private javax.swing.JCheckBox chkLFO;
    private javax.swing.JCheckBox chkOscFM;
    private javax.swing.JCheckBox chkOscillators;
    private javax.swing.JCheckBox chkPortamento;
    private javax.swing.JCheckBox chkPostFilt;
    private javax.swing.JCheckBox chkPreFilt;
    private javax.swing.JCheckBox chkProcess;
    /**
     * Repeat is outside the group array and reports through repeatChecked.
     */
    private javax.swing.JCheckBox chkRepeat;
    private javax.swing.JCheckBox chkSeqArp;
    private javax.swing.JCheckBox chkSeqNotes;
    private javax.swing.JLabel empty;
    private javax.swing.JLabel empty1;
    private javax.swing.JLabel empty3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
}
