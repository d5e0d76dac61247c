package com.garvavio.andromizer;

/**
 * This class holds the parameter tables for editing the Alesis Andromeda A6.
 * Each row of the parameter table holds STRIDE1 values, read with the PT_ constants:
 * <tt>
 *    page, parameter byte, nrpn flag, default value, min, max, randomize flag.
 *    If min is EXTRA, max is a row of the extended parameter table.
 * </tt>
 */
public final class A6Param {
	
	/** Constants for accessing parameter data */
	public static final int STRIDE1 = 7;	public static final int STRIDE2 = 2;	public static final int STRIDE3 = 9;
	
	/**
	 * Page the row belongs to. Pages in the table run from 5 to 36, and rows built from NOT_USED
	 * carry -1 here, which no real row uses.
	 */
	public static final int PT_PAGE = 0;   // Page index		
	/**
	 * Byte within the page. A page and byte pair does not pick out one row: page 6, byte 16 sits
	 * on two CLK rows, for example. Rows are reached by their index in the table.
	 */
	public static final int PT_PARAM = 1;	// parameter byte index
	/**
	 * Holds 0 or 1, matching NRPN_OFF and NRPN_ON. Rows write it as 0, 1, 0X00 or 0X01, which are
	 * all the same values.
	 */
	public static final int PT_NRPN = 2;   // nrpn flag
	public static final int PT_DEFAULT = 3;   // default value
	/**
	 * Lowest allowed value, which can be negative (-65534 on the DETUNE rows). It can also be the
	 * EXTRA flag. EXTRA is 1000000, far beyond any real bound in the table (the largest is 65535),
	 * so an equality test with EXTRA separates the two cases.
	 */
	public static final int PT_MIN = 4; // min value
	/**
	 * Inclusive upper bound, so {-32767, 32767} spans 65535 values. When column 4 is EXTRA, this
	 * slot holds an extended-table row instead. Check column 4 before reading it as a bound.
	 */
	public static final int PT_MAX = 5; // max value
	/**
	 * Holds only RAND or NO_RAND.
	 */
	public static final int PT_RANDOMIZE = 6; // Turn on/off randomization
	
	/**
	 * Same column as PT_MIN. A row is extended exactly when this column equals EXTRA.
	 */
	public static final int PT_XTRA = 4; // Index into the extended param table
	/**
	 * Same column as PT_MAX. For CLOCK, {5, 0, 1, 250, EXTRA, 21, RAND}, this gives extended row
	 * 21. The value must stay below NUM_EXTRAS (25), or the lookup runs off extparamtable.
	 */
	public static final int PT_XINDEX = 5;  // Index INSIDE the extended param.  

	/**
	 * Column of a paramgroup row holding the group's first paramtable row.
	 */
	public static final int GT_MININDEX = 0;		// Min Index. 		
	/**
	 * Column holding the group's last row. Both ends are inclusive, so {0,12} covers 13 rows.
	 */
	public static final int GT_MAXINDEX = 1;		// Max Index

	// The Extended Parameter Table has more fields, according to type,
	// so the indexs need their own enum. 
	public static final int ET_NUM = 0; // number of other indexes
	/**
	 * Reads column 0, the same column as ET_NUM. In the shown table that column holds only 2, 3 or
	 * 4.
	 */
	public static final int ET_MIN = 0; //  static min. 
	public static final int ET_MAX = 1; // 	static max value
	/**
	 * Same column as ET_MAX, so both names read column 1 of an extended row.
	 */
	public static final int ET_BASERANGE = 1; //  multiply
	/**
	 * Stepping from ET_BASERANGE (1) by 2 reaches columns 3, 5 and 7. These all fall inside a
	 * STRIDE3-wide row; one more step would reach 9, past the last column (8).
	 */
	public static final int ET_RSTRIDE = +2; //  + this to get the next range-able param

	/**
	 * Value for the PT_RANDOMIZE column. Rows with NO_RAND here are left out when randomizing.
	 */
	public static final int RAND=1;
	public static final int NO_RAND=0;
	
	/**
	 * Value for the PT_NRPN column.
	 */
	public static final int NRPN_ON=1;
	public static final int NRPN_OFF=0;
	
	/**
	 * Lower and upper bound are both 1, so this range admits only the value 1.
	 */
	public static final int V2ANY_L=      0X01;
	public static final int V2ANY_U=      0X01; // V2 Only
	
	/**
	 * Two-value range, 0 to 1.
	 */
	public static final int V2TOGL_L=      0X00;
	public static final int V2TOGL_U=      0X01; // ditto

	public static final int V2UNK_L=      0X00;
	/**
	 * Same -3 as written directly in the max column of rows {15,52,...} and {16,37,...}.
	 */
	public static final int V2UNK_U=      -3; // version 2 hands off parameters

	/**
	 * 0x01 to 0x47 is 1 to 71, the same span as the many literal 1..71 rows in the table.
	 */
	public static final int V2MODS_L=     0X01;
	public static final int V2MODS_U=     0X47; // version 2

	/** Flag array for parameters containing no data. */
	public static final int[] NOT_USED = {-1, 0, 0, 0, 0, 0, 0};	
	
	/** Flag for a parameter that has multiple representations. */
	public static final int EXTRA=1000000;
	
	// Rows of the extended parameter table
	public static final int FMLVL = 0x00;
	/**
	 * These are row indices into extparamtable, so each must stay in 0..24. Several names share a
	 * row. Editing that extended row changes every parameter mapped through any of those names.
	 */
	public static final int LOOPCNT = 0x02;
	public static final int LFOOFS = 0x06;
	/**
	 * Same row (6) as LFOOFS.
	 */
	public static final int MODOFS = 0x06;
	public static final int ENVDLY = 0x0F;
	public static final int ENVATT = 0x10;
	/**
	 * ENVDT1, ENVDT2 and ENVRT1 here, and ENVSMT below, all share row 15 with ENVDLY.
	 */
	public static final int ENVDT1 = 0x0F;
	public static final int ENVDT2 = 0x0F;
	public static final int ENVRT1 = 0x0F;
	public static final int ENVRT2 = 0x11;
	/**
	 * Row 18, shared with ENVDYN.
	 */
	public static final int ENVOFS = 0x12;
	public static final int ENVLVL = 0x13;
	/**
	 * Row 20, shared with ENVSUS and ENVRL2.
	 */
	public static final int ENVDL2 = 0x14;
	public static final int ENVSUS = 0x14;
	public static final int ENVRL2 = 0x14;
	public static final int ENVDYN = 0x12;
	public static final int ENVSMT = 0x0F;
	/**
	 * 0x15 to 0x18 are rows 21 to 24. Row 24 is the last row of extparamtable.
	 */
	public static final int CLKBPM = 0x15;
	public static final int LOCBPM = 0x16;
	public static final int LFORATE = 0x17;
	public static final int SHRATE = 0x18;
	
	/**
	 * All four are zero. V2UN_L and V2UN_U fill the default and min columns of two extended rows,
	 * giving default 0 and min 0 there.
	 */
	public static final int V2UN_L = 0; // Version 2 unassigned signed
	public static final int V2UN_U = 0; // Version 2 unassigned signed
	public static final int V2OF_L = 0; // Version 2 unassigned offset
	public static final int V2OF_U = 0; // Version 2 unassigned offset
    

	
	/**
	 * Greater than every page number in the table (the highest is 36), so it cannot match a real
	 * row's page.
	 */
	public static final int DEBUG_EXIT_PAGE=1000;
	
	/**
	 * These three bytes form the three-byte MIDI manufacturer ID that follows F0 in a System
	 * Exclusive message, sent in this order. Like every SysEx data byte, each must stay below
	 * 0x80.
	 */
	public static final byte MIDI_ALESIS1 = (byte)0x00;
	public static final byte MIDI_ALESIS2 = (byte)0x00;
	public static final byte MIDI_ALESIS3 = (byte)0x0E;  // Style 1, old andros 
	public static final byte MIDI_A6FAMILY_ID = (byte)0x1D;  // Style 2, A6
	/**
	 * Same value as MIDI_ALESIS3, but it fills a different place in the message. Do not swap one
	 * name for the other.
	 */
	public static final byte MIDI_A6OPCODE_MIDI_EDIT = (byte)0x0E;  // a6, selects midi mode. 

	/**
	* Table that stores parameter info, one row of STRIDE1 values per parameter,
	* laid out as described by the PT_ constants above.
	*/
	
	private static final int[][] paramtable = {  
		 /* PAGE BYTE     nrpn, default     MIN   , MAX  randomize */
		 {5, 2,      0,	 1, 	1, 1, RAND},	//DUMMY 0
		 {5, 0,      1, 250, EXTRA,21, RAND},	//CLOCK 1
		 {5, 6,      0,	 0,	 0, 1, RAND},	//TRACK 2
		 {5, 3,      1,	 0,	 0, 2, RAND},	//PLAY MODE 3
		 {5, 4,      0,	 0,	 0, 1, NO_RAND},	//PLAYCH 4
		 {5, 7,      0,	 0,	 0, 1, NO_RAND},	//RECCH 5
		 {5, 1,      1,	 0,	 0, 1, RAND},    // REC 6
		 {5, 9,      1,	 1,	 1, 71,RAND}, 	// Ptri PATCH 7
		 {5, 11,      1,	 0, -32767,32767,RAND},	//POS 8
		 {5, 10,      1,	 0,	 EXTRA, 6, RAND},    //TEMPO 9
		 {5, 12,      1,	 0,	 0, 1, NO_RAND},	//PLAY 10
		 {5, 5,      0,	 0,	 0, 15, NO_RAND},   //TRK 11
		 {5, 8,  1, 	 0,  0, 1,  NO_RAND},			//LATCH 12

		 {6, 0,      0X00, 1,  1, 1, RAND},    //DUMMY
		 {6,16,      0X01, 0,  EXTRA, 8, RAND},    //CLK
		 {6,17,      0X01, 0,  EXTRA, 8, RAND},    //LOC
		 {6,18,      0X01, 0,  EXTRA, 8, RAND},    //LFO
		 {6,19,      0X01, 0,  EXTRA, 8, RAND},    //ENV
		 {6,20,      0X01, 0,  EXTRA, 8, RAND},    //CHORD
		 {6,21,      0X01, 0,  EXTRA, 8, RAND},    //ARP
		 {6,22,      0X01, 0,  EXTRA, 8, RAND},    //STEP
		 {6,23,      0X01, 0,  EXTRA, 8, RAND},    //SEQ
		 {6,15,      0X00, 1,  1, 1, RAND},    //KEYBD
		 {6,16,      0X01, 0,  EXTRA, 8, RAND},    //CLK
		 {6,17,      0X01, 0,  EXTRA, 8, RAND},    //LOC
		 {6,18,      0X01, 0,  EXTRA, 8, RAND},    //LFO
		 {6,19,      0X01, 0,  EXTRA, 8, RAND},    //ENV
		 {6,20,      0X01, 0,  EXTRA, 8, RAND},    //CHORD
		 {6,21,      0X01, 0,  EXTRA, 8, RAND},    //ARP
		 {6,22,      0X01, 0,  EXTRA, 8, RAND},    //STEP
		 {6,23,      0X01, 0,  EXTRA, 8, RAND},    //SEQ
		 {6,15,      0X00, 1,  1, 1, RAND},    //EXPRSSN
		 {6,1,       0X00, 1,  1, 1, RAND},   //EXPRID
		 {6,24,      0X01, 0,  EXTRA, 8, RAND},    //CLK
		 {6,25,      0X01, 0,  EXTRA, 8, RAND},    //LOC
		 {6,26,      0X01, 0,  EXTRA, 8, RAND},    //LFO
		 {6,27,      0X01, 0,  EXTRA, 8, RAND},    //ENV
		 {6,28,      0X01, 0,  EXTRA, 8, RAND},    //CHORD
		 {6,29,      0X01, 0,  EXTRA, 8, RAND},    //ARP
		 {6,30,      0X01, 0,  EXTRA, 8, RAND},    //STEP
		 {6,31,      0X01, 0,  EXTRA, 8, RAND},    //SEQ
		 {6,15,      0X00, 1,  1, 1, RAND},    //CC 1
		 {6,24,      0X01, 0,  EXTRA, 8, RAND},    //CLK
		 {6,25,      0X01, 0,  EXTRA, 8, RAND},    //LOC
		 {6,26,      0X01, 0,  EXTRA, 8, RAND},    //LFO
		 {6,27,      0X01, 0,  EXTRA, 8, RAND},    //ENV
		 {6,28,      0X01, 0,  EXTRA, 8, RAND},    //CHORD
		 {6,29,      0X01, 0,  EXTRA, 8, RAND},    //ARP
		 {6,30,      0X01, 0,  EXTRA, 8, RAND},    //STEP
		 {6,31,      0X01, 0,  EXTRA, 8, RAND},    //SEQ

		 {6,15,      0X00, 1, 1, 1, RAND},    //CC 2
		 {6,1,      0X00, 1, 1, 1, RAND},    //CC 2 ID
		 {6,32,      0X01, 32,  EXTRA, 9, RAND},    //CLK
		 {6,33,      0X01, 32,  EXTRA, 9, RAND},    //LOC
		 {6,34,      0X01, 32,  EXTRA, 9, RAND},    //LFO
		 {6,35,      0X01, 32,  EXTRA, 9, RAND},    //ENV
		 {6,36,      0X01, 32,  EXTRA, 9, RAND},    //CHORD
		 {6,37,      0X01, 32,  EXTRA, 9, RAND},    //ARP
		 {6,38,      0X01, 32,  EXTRA, 9, RAND},    //STEP
		 {6,39,      0X01, 32,  EXTRA, 9, RAND},    //SEQ
		 {6,15,      0X00, 1,  1, 1, RAND},   //CC 3-ID
		 {6,32,      0X01, 32,  EXTRA, 9, RAND},    //CLK
		 {6,33,      0X01, 32,  EXTRA, 9, RAND},    //LOC
		 {6,34,      0X01, 32,  EXTRA, 9, RAND},    //LFO
		 {6,35,      0X01, 32,  EXTRA, 9, RAND},    //ENV
		 {6,36,      0X01, 32,  EXTRA, 9, RAND},    //CHORD
		 {6,37,      0X01, 32,  EXTRA, 9, RAND},    //ARP
		 {6,38,      0X01, 32,  EXTRA, 9, RAND},    //STEP
		 {6,39,      0X01, 32,  EXTRA, 9, RAND},    //SEQ
		 {6,15,      0X00, 1, 1, 1, RAND},    //CC 4
		 {6,1,      0X00, 1, 1, 1, RAND},   // CC 4 ID
		 {6,40,      0X01, 1,  EXTRA,10, RAND},    //CLK
		 {6,41,      0X01, 1,  EXTRA,10, RAND},    //LOC
		 {6,42,      0X01, 1,  EXTRA,10, RAND},    //LFO
		 {6,43,      0X01, 1,  EXTRA,10, RAND},    //ENV
		 {6,44,      0X01, 1,  EXTRA,10, RAND},    //CHORD
		 {6,45,      0X01, 1,  EXTRA,10, RAND},    //ARP
		 {6,46,      0X01, 1,  EXTRA,10, RAND},    //STEP
		 {6,47,      0X01, 1,  EXTRA,10, RAND},    //SEQ
		 {6,15,      0X00, 1,  1, 1, RAND},   // EXPT-ID
		 {6,40,      0X01, 1,  EXTRA,10, RAND},    //CLK
		 {6,41,      0X01, 1,  EXTRA,10, RAND},    //LOC
		 {6,42,      0X01, 1,  EXTRA,10, RAND},    //LFO
		 {6,43,      0X01, 1,  EXTRA,10, RAND},    //ENV
		 {6,44,      0X01, 1,  EXTRA,10, RAND},    //CHORD
		 {6,45,      0X01, 1,  EXTRA,10, RAND},    //ARP
		 {6,46,      0X01, 1,  EXTRA,10, RAND},    //STEP
		 {6,47,      0X01, 1,  EXTRA,10, RAND},    //SEQ
		 {6,3,		 0X00, 1,  1, 1, RAND},   //EXPT-ID
		 {6,4,       0X01, 250,EXTRA, 22, RAND},   //EXPT-RATE
		 {6,5,	     0X01,0,   0, 1, RAND}, // RTRIG
		 {6,6,	     0X01, 3,    0, 15, RAND}, // PHASSND
		 {6,7,	     0X01,0,  -1, 1, RAND},   // DIR
		 {6,8, 	     0X01,0, EXTRA, 2, RAND},   // REC
		 {6,9,		 0X01,0,   0, 1, RAND},   // LATCH
		 {6,10,	     0X01, 0,0, 48, NO_RAND}, // QUANT
		 {6,11,      0X01, 0,0, 1 , NO_RAND},  // SNAP
		 {6,48,      0X00, 1,1, 1, RAND}, //VECTOR 
		 {6,50,      0X01, 47,EXTRA, 3, RAND}, // VECTOR FORMAT
		 {6,51,      0X01, 0,-65534, 65534, RAND}, // VECTOR AMOUNT
		 {6,52,      0X01, 0, 0, 5, RAND},  // VECTOR VECTOR
		 {6,53,	 	 0X01, 0, 0, 1, RAND}, // INTERPOLATE
		 {6,49,		 0X01, 0, 0, 1, RAND},  // LINK
		 {6,54,		 0X01, 0, 0, 2, RAND}, // PLAY MODE 
		 {6,55,		 0X01, 0, 0, 3, RAND}, // PLAY DIR 
		 {6,62,      0X00,1,  1, 1, RAND}, // AUTO
		 {6,63,      0X01,0,  -10, 10, RAND}, // AMT
		 {6,64,      0X01,0,  -127, -11, RAND}, // MIN
		 {6,65,      0X01,0,  11, 127, RAND}, // MAX
		 {6,12,		 0X00, 0,  0, 1, RAND}, // SCALE
		 {6,13,	 	 0X01, 0,  0, 1, RAND}, // KEY 
		 {6,14,	 	 0X01, 24,EXTRA, 7,RAND},   // DIVISOR 
		 {6,56,      0X01,0,  0, 1, RAND},  // END RESET
		 {6,57,      0X01,1,  1, 71, RAND}, // OCT
		 {6,59,      0X01,0,  -32767, 32767, RAND}, // TRANSPOSE
		 {6,58,      0X01,0,  EXTRA, 6, RAND}, // VELOCITY
		 {6,60,      0X01,0,  0, 1, NO_RAND}, // SEQ DIR
		 {6,61,      0X01,0,  0, 2, RAND}, // PLAYMODE
		 {6,2,		 0X01, 0,  0 , 1, RAND}, //LFO KSYNC

		 //-- ARP ----------0x39
		 {7, 0,      0X00, 1,  1, 1, RAND},
		 {7, 2,      0X00, 1,  1, 1, RAND},
		 {7, 4,      0X01, 250,EXTRA, 22, RAND},	//EXPT-RATE
		 {7, 6,      0X01, 30,  0, 65535, RAND},	// ARP TIME
		 {7, 8,      0X01, 0,  -10, 10, RAND}, //  AMT
		 {7, 9,      0X01, 0,  0, 1 , RAND},  //  TYPE
		 {7, 7,      0X01, 0,  0, 3 , RAND},  //  DIR
		 {7, 3,      0X01, 0,  0, 1 , RAND},  //  LATCH
		 {7, 5,      0X01, 0,  0, 1 , RAND},
		 //SEQ MAIN 0x3B
		 {7,13,		 0X00, 1,1, 1, RAND}, //LOOP 
		 {7,15,      0X01, 47, EXTRA, 3, RAND}, // FORMAT
		 {7,16,      0X01, 0,  -65534, 65534, RAND}, // AMNT
		 {7,17,      0X01, 0,  0, 5, RAND},  // VECTOR
		 {7,18,	 	 0X01, 0, 0, 1, RAND}, // RESET = loop at end
		 {7,14,		 0X01, 0, 0, 1, RAND}, // LINK
		 {7,19,		 0X01, 0, 0, 2, RAND}, // PLAY MODE 
		 {7,20,		 0X01, 0, 0, 1, RAND}, // PLAYDIR
		 {7,27,      0X00,1,  1, 1, RAND}, // AUTO
		 {7,28,      0X01,0,  -10, 10, RAND}, // AMT
		 {7,29,      0X01,0,  -127, -11, RAND}, // MIN
		 {7,30,      0X01,0,  11, 127, RAND}, // MAX
		 {7,10,		 0X00, 1,  1, 1, RAND}, // SCALE
		 {7,11,	 	 0X01, 0,  0, 1, RAND},   // KEY
		 {7,12,	 	 0X01, 24,EXTRA, 7,RAND},   // DIVISOR 
		 // END SEQ 
		 {7,21,      0X01,0,  0, 1, RAND}, // RESET 
		 {7,22,      0X01,1,  1, 71, RAND}, // OCT
		 {7,24,      0X01,0,  -32767, 32767, RAND}, // TRANSPOSE
		 {7,23,      0X01,0,  EXTRA, 6, RAND}, // VELOCITY
		 {7,25,      0X01,0,  0, 1, NO_RAND}, // DIR
		 {7,26,		 0X01, 0, 0, 2, RAND}, // PLAYMODE
		 {7,1,      0X01, 0,  0, 1 , RAND},   //KSYNC

		 // MASTER 0x1D      SYS PARAMS 
	     {29,0,           0X01, 0, 0, 100, RAND}, // FINE
		 {29,1,           0X01, 0, 0, 1, NO_RAND}, // "Lock"--> not used. 
		 {29,3,           0X01, 0, EXTRA, 4, RAND}, // Pedal mode, host... style
		 {29,2,           0X01, 0, 0, 1, NO_RAND}, // Pressure mode, host... style
		 {29,4,           0X01, 0, 0, 1, RAND},
		 {29,5,           0X01, 0, 0, 15, RAND}, // Memory Lock 
		 {29,6,           0X01, 0, 0, 1, RAND}, //MD
		 {29,7,           0X01, 0, 0, 15, NO_RAND}, //MDLCH
	// Part PG 0x1e
		 {30,0,           0X00, 1,1, 1, RAND}, //VOL
		 {30,3,           0X01, 2, 0, 48, RAND}, //BEND
		 {30,1,           0X01, 2, 0, 48, RAND}, //TUNE
		 {30,4,           0X01, 0, 0, 8, RAND}, //PORTA
		 {30,2,           0X01, 0, 0, 8, RAND}, //PORTA Mode
		 {30,5,           0X01, 0, 0, 1, RAND}, //TABLE
		 {30,6,           0X01, 0, 0, 1 , RAND},  //MONO		 
		 //PART BIAS
		 {32,0,           0X00, 1,1, 1, RAND}, // ModM > &Bias
		 {32,1,           0X00, 1,1, 1, NO_RAND}, // WheelM > &Bias
		 {32,3,           0X01, 0,  0,65535, RAND}, // Bias-Val
		 {32,2,           0X01, 0,  0, 8, RAND}, // BiasM
		 // MACRO
		 {36,0,         0X00, 1,1, 1, RAND}, 
		 {36,4,         0X01, 0,0, 29, RAND},	//dest
		 {36,3,         0X01, 0,0, 1, RAND},	//scale
		 {36,2,         0X01, 0, -16384, 16384, RAND},	//val
		 {36,1,         0X01, 1, 1,71, RAND},	//src
		 {36,4,         0X01, 0,0, 29, RAND},	//dest
		 {36,3,         0X01, 0,0, 1, RAND},	//scale
		 {36,2,         0X01, 0, -16384, 16384, RAND},	//val
		 {36,1,         0X01, 1, 1,71, RAND},	//src
		 {36,4,         0X01, 0,0, 29, RAND},	//dest
		 {36,3,         0X01, 0,0, 1, RAND},	//scale
		 {36,2,         0X01, 0, -16384, 16384, RAND},	//val
		 {36,1,         0X01, 1, 1,71, RAND},	//src
		 {36,4,         0X01, 0,0, 29, RAND},	//dest
		 {36,3,         0X01, 0,0, 1, RAND},	//scale
		 {36,2,         0X01, 0, -16384, 16384, RAND},	//val
		 {36,1,         0X01, 1, 1,71, RAND},	//src
		 {36,4,         0X01, 0,0, 29, RAND},	//dest
		 {36,3,         0X01, 0,0, 1, RAND},	//scale
		 {36,2,         0X01, 0, -16384, 16384, RAND},	//val
		 {36,1,         0X01, 1, 1,71, RAND},	//src
		 {36,4,         0X01, 0,0, 29, RAND},	//dest
		 {36,3,         0X01, 0,0, 1, RAND},	//scale
		 {36,2,         0X01, 0, -16384, 16384, RAND},	//val
		 {36,1,         0X01, 1, 1,71, RAND},	//src
		 {36,4,         0X01, 0,0, 29, RAND},	//dest
		 {36,3,         0X01, 0,0, 1, RAND},	//scale
		 {36,2,         0X01, 0, -16384, 16384, RAND},	//val
		 {36,1,         0X01, 1, 1,71, RAND},	//src
		 {36,4,         0X01, 0,0, 29, RAND},	//dest
		 {36,3,         0X01, 0,0, 1, RAND},	//scale
		 {36,2,         0X01, 0, -16384, 16384, RAND},	//val
		 {36,1,         0X01, 1, 1,71, RAND},	//src
		 {36,5,         0X00, 1,1, 1, NO_RAND},	//name0
		 {36,6,         0X01, 1,  1, 79, NO_RAND},	//name1
		 {36,7,         0X01, 0,  0, 1, NO_RAND},	//name2
		 {36,8,         0X01, 0,  -16384, 16384, NO_RAND},	//name3
		 {36,9,         0X01, 0,  1, 78, NO_RAND},	//name4
		 NOT_USED, // MACRO 16 (not used)
		 {35,0,         0X00, 0, 1,1,NO_RAND},
		 {35,1,         0X01, 0, -24, 24, NO_RAND},
		 {34,0,         0X00, 0, 1,1,NO_RAND},
		 // VCF ---------------
		 {31,2,         0X00, 1,1, 1, RAND}, // ModM > &Bias
		 {31,1,         0X01, 50,0, 15000, RAND}, // FRQ
		 {31,13,         0X01, 0,0, 1, RAND}, // FRM
		 {31,12,        0X01, 0,0, 2, RAND}, // INV
		 {31,0,        0X01, 0,0, 8, RAND},  // Q
		 {31,7,        0X01, 0,0, 1, RAND},  // TH
		 {31,10,        0X01, 0,0, 3, RAND},  // KL
		 {31,11,        0X01, 0,0, 3, RAND},  // KR
		 {31,14,        0X00, 1,1, 1, RAND},  // ENV
		 {31,15,        0X01, 0,0, 3, RAND},  // ENVS
		 {31,16,        0X01, 0,-127, 127, RAND}, //ENVA
		 {31,9,        0X01, 0,0, 1, RAND}, // KAP
		 {31,3,		0X01, 1, 1, 71, RAND},
		 {31,5,		0X01, 0, -32767, 32767, RAND},
		 {31,4,		0X01, 0,  EXTRA, 6, RAND},    //RATE
		 {31,6,		0X01, 0,  0, 1, NO_RAND},    //ENS
		 {31,8,		0X01, 0,  1, 1, NO_RAND},    //DIR
		 // WAVE ---------------
		 {8,0,     0X00, 1,1, 1, RAND},
		 {8,1,     0X00, 1,1, 1, RAND},
		 {8,10,   0X01, 50,EXTRA,23, RAND},	//EXPT-RATE
		  {8,16,     0X01, 0,0,  5, RAND},  // vector
		 {8,17,     0X01, 0, EXTRA,5, RAND},  // format
		 {8,18,    0X01, 0,0, 65535, RAND},	//loop freq 
		 {8,20,     0X01, 0, EXTRA,6, RAND}, // rate
		 {8,22,     0X01, 32768,0,65535, RAND}, // loop amt
		 {8,19,     0X01, 32768, 0,65535, RAND},  // Offset		 
		 {8,21,     0X01, 0, -1,  1, RAND}, // Direction		 
		 {8,2,      0X00, 1,1, 1, RAND}, // ARP
		 {8,4,      0X01, 1,1, 71, RAND},	//NOTE
		 {8,5,      0X01, 0,-65534, 65534, RAND},	//DETUNE
		 {8,6,      0X01, 0,0, 5, RAND},	// Mode
		 {8,3,      0X01, 0,0, 1, RAND},	// TRIGA
		 {8,7,      0X01, 0,0, 1, RAND},	// TRIGB		 
		 {8,8,      0X01, 0,0, 1, RAND},	// KEY
		 {8,23,     0X00, 1,1, 1, RAND},   // LOA
		 {8,24,     0X01, 0,0, 1, RAND},
		 {8,25,     0X01, 24,EXTRA,7, RAND},
		 {8,9,      0X01, 0,0, 1, RAND},	//-1 Mode
		 {8,12,     0X01, 1,1, 71, RAND},	//-2 Note
		 {8,15,    	 0X01,0, -32767, 32767, RAND},	//-2 Msg
		 {8,14,     0X01, 0, EXTRA,6, RAND}, //-3 Rate		 
		 {8,11,     0X01, 0,0, 1, NO_RAND},  // -4 Rand
		 {8,13,     0X01, 0,0, 5, RAND},  	// Mode
		 // WAVE B ---------------
		 {9,0,     0X00, 1,1, 1, RAND},
		 {9,1,     0X00, 1,1, 1, RAND},
		 {9,10,   	0X01, 50,EXTRA, 23, RAND},	//RATE
		 {9,16,     0X01, 0,0, 5, RAND},  // vector
		 {9,17,     0X01, 0,EXTRA,5, RAND},  // format
		 {9,18,    0X01, 0,0, 65535, RAND},	//loop freq 
		 {9,20,     0X01, 0, EXTRA,6, RAND}, // rate
		 {9,22,     0X01, 32768,0,65535, RAND}, // loop amt
		 {9,19,     0X01, 32768, 0,65535, RAND},  // Offset		 
		 {9,21,     0X01, 0, -1,  1, RAND}, // Direction		 
		 {9,2,      0X00, 1,1, 1, RAND}, // ARP
		 {9,4,      0X01, 1,1,71, RAND},	//NOTE
		 {9,5,      0X01, 0,-65534, 65534, RAND},	//DETUNE
		 {9,6,      0X01, 0,0, 5, RAND},	//DETUNE
		 {9,3,      0X01, 0,0, 1, RAND},	//MODE
		 {9,7,      0X01, 0,0, 1, RAND},	//KEY
		 {9,8,      0X01, 0,0, 1, RAND},	//ON/OFF
		 {9,23,     0X00, 1,1, 1, RAND},  // LOB 
		 {9,24,     0X01, 0,0, 1, RAND},
		 {9,25,     0X01, 24,EXTRA,7, RAND},
		 {9,9,     0X01, 0,0, 1, RAND}, 	
		 {9,12,     0X01, 1,1, 71, RAND},	//NOTE
		 {9,15,    0X01, 0,-32767, 32767, RAND},	//NUM
		 {9,14,     0X01, 0, EXTRA,6, RAND}, // RATE		 
		 {9,11,     0X01, 0,0, 1, NO_RAND},  // -4 Rand
		 {9,13,     0X01, 0,0, 5, RAND},  	// Mode
		 // WAVE C ---------------
		 {10,0,     0X00, 1,1, 1, RAND},
		 {10,1,     0X00, 1,1, 1, RAND},
		 {10,10,   	0X01, 50,EXTRA, 23, RAND},	//RATE
		 {10,16,     0X01, 0,0, 5, RAND},  // vector
		 {10,17,     0X01, 0,EXTRA,5, RAND},  // format
		 {10,18,    0X01, 0,0, 65535, RAND},	//loop freq 
		 {10,20,     0X01, 0, EXTRA,6, RAND}, // rate
		 {10,22,     0X01, 32768,0,65535, RAND}, // loop amt
		 {10,19,     0X01, 32768, 0,65535, RAND},  // Offset		 
		 {10,21,     0X01, 0, -1,  1, RAND}, // Direction		 
		 {10,2,      0X00, 1,1, 1, RAND}, // ARP
		 {10,4,      0X01, 1,1,71, RAND},	//NOTE
		 {10,5,      0X01, 0,-65534, 65534, RAND},	//DETUNE
		 {10,6,      0X01, 0,0, 5, RAND},	// MODE
		 {10,3,      0X01, 0,0, 1, RAND},	// TRIGA
		 {10,7,      0X01, 0,0, 1, RAND},	// TRIGA
		 {10,8,      0X01, 0,0, 1, RAND},	// KEY
		 {10,23,     0X00, 1,1, 1, RAND},  // LOC
		 {10,24,     0X01, 0,0, 1, RAND},
		 {10,25,     0X01, 24,EXTRA,7, RAND},
		 {10,9,     0X01, 0,0, 1, RAND}, 	
		 {10,12,     0X01, 1,1,71, RAND},	//NOTE
		 {10,15,    0X01, 0,-32767, 32767, RAND},	//NUM
		 {10,14,     0X01, 0, EXTRA,6, RAND}, // Amount		 
		 {10,11,     0X01, 0,0, 1, NO_RAND},   //  Rand
		 {10,13,     0X01, 0,0, 5, RAND},  	// Mode
		 // WAVE D ---------------
		 {11,0,     0X00, 1,1, 1, RAND},
		 {11,1,     0X00, 1,1, 1, RAND},
		 {11,2,    0X01, 1,1,71, RAND},	//NOTE
		 {11,4,    0X01, 0,-32767, 32767, RAND},	//NUM
		 {11,3,    0X01, 0,EXTRA, 6, RAND},	//RATE
		 {11,5,    0X01, 0,0, 1, RAND},	//TRIG
		 {11,15,   0X01, 5,EXTRA,24, RAND},	//EXPT-RATE
		 {11,7,     0X00, 1,1, 1, RAND},  // LOD
		 {11,8,     0X01, 1,1,71, RAND},	//NOTE
		 {11,9,     0X01, 0, -65534, 65534, RAND},
		 {11,10,    0X01, 0, 0,5, RAND},
		 {11,11,    0X01, 0,0, 1, RAND},
		 {11,12,    0X01, 0,0, 1, RAND},
		 {11,6,		0X01, 0,0, 1, RAND},	// RAND

		 {11,20,     0X00, 1,1, 1, RAND},  // LOK
		 {11,21,     0X01, 0, 0, 1, RAND},	// MODE
		 {11,22,    0X01, 24,EXTRA,7, RAND},	// RATE
		
		 {11,13,    0X01, 0, 0, 1, RAND},	// TRIG
		 
		 {11,14,     0X00, 1,1, 1, NO_RAND},  // -3 Bend-sign
		 
		 {11,16,    0X01, 1,1,71, RAND},	//-2 Note
		 {11,18,    0X01, 0,-32767, 32767, RAND},	//-2 Val
		 {11,17,    0X01, 0, EXTRA, 6, RAND}, //-3 Rate		 
		 {11,19,    0X01, 0, 0, 1, NO_RAND},  // -4 Rand
		 // Noise-------------------------------
		 {12,0,     0X00, 1,1, 1, RAND}, // Noise
		 {12,1,     0X01, 0,0, 0, RAND},
		 // Sub Osc Setup
		 {13,1,     0X00, 1,1, 1, RAND},  // SUBOSC
		 {13,11,    0X01, 0,-65534, 65534,NO_RAND},
		 {13,8,    0X01, 0,0,15, NO_RAND},
		 {13,5,    0X01, 0,0, 1, RAND},
		 {13,7,    0X01, 15,EXTRA,11, RAND},
		 {13,6,    0X01, 0,0, 1, RAND},
		 {13,9,    0X01, 0,0, 8, RAND},
		 {13,10,    0X01, 0,-65534, 65534, NO_RAND},
		 // SUBOSC NOISE
		 {13,0,     0X00, 1,1, 1, RAND},  // PW1
		 {13,2,    0X01, 1,1,71, RAND},	//NOTE
		 {13,3,    0X01, 0,-32767, 32767, RAND},	//NUM
		 {13,4,    0X01, 0,EXTRA, 6, RAND}, //RATE
		 // NOISE
		 {12,0,     0X00, 1,1, 1, RAND},  // PW1
		 {12,1,     0X01, 1,1, 1, RAND},

		 // EFF 1 ---------------
		 {14,0,     0X00, 1,1, 1, RAND},  // Prog
		 {14,1,     0X01, 0,0, 4, RAND},
		 {14,2,     0X01, 0,0, 4, RAND},  // Send
		 // EFF 2 ---------------
		 NOT_USED, // EFF_2 0
		 NOT_USED, // NOT USED PRV Fader

/* ------------------ Extended Stuff Goes Below this Line ------------------ */

		 /* WAV */
		 {15,28,     0X00, 1,1, 1, RAND},
		 {15,29,     0X00, 1,1, 1, RAND}, // WV2
		 {15,0,		1,  0,-60, 60, RAND}, // fine
		 {15,1,    	1, 0,-100, 100, RAND},	
		 {15,2,    	1, 0,-100, 100, RAND},	
		 {15,3,    	1, 0,  0, 1, RAND}, // OTH
		 {15,30,	0X00, 1,1, 1, RAND}, // LS
		 {15,20,  0X01, 0,1, 1, NO_RAND},	 // polar
		 {15,24,  0X01, 0,0, 1, NO_RAND},	 // invert
		 {15,27,  0X01,32768,0, 65535, RAND},	//pw
		 {15,25,  0X01,7208, EXTRA, 1, RAND},	//rate
		 {15,19,  0X01, 0,1, 1, NO_RAND},	//velok
		 {15,23,  0X01, 0,0, 2, RAND}, //moded
		 {15,18,  0X01, 0,1, 1, NO_RAND},	//rst
		 {15,22,  0X01, 0,0, 1, RAND}, //sync
		 {15,17,    	0X01, 0,1, 1, NO_RAND},	//loop
		 {15,21,    	0X01, 0,0, 1, RAND},	//trig 
		 {15,26,  0X01, 0,0, 1, RAND},	 // loaden
		 {15,31,    	0X00, 1,1,1, RAND},	//DLY
		 {15,32,    	0X01, 0,	0, 1, RAND},	
		 {15,34,   	0X01, 0, EXTRA,6, RAND},	
		 {15,33,    	0X01, 0, -32767, 	32767, RAND},	
		 {15,66,         0X01,0,0,1, RAND},
		 {15,35,         0X00, 0,1, 1, NO_RAND}, // LF1
		 {15,38,    	0X01, 0, 0, 1, RAND},	
		 {15,48,    	0X01, 1,1, 71, RAND},	
		 {15,63,   	0X01, 0 ,-32767, 	32767, RAND},	
		 {15,58,    	0X01, 0, EXTRA,6, RAND},	
		 {15,43,         0X01, 0,0,1, NO_RAND},
		 {15,53,         0X01, 0, 0, 8, RAND},
		 {15,39,    	0X01, 0,	 0, 1, RAND},	
		 {15,49,    	0X01, 1, 1, 71, RAND},	
		 {15,64,    	0X01, 0, -32767, 32767, RAND},	
		 {15,59,   	0X01, 0, EXTRA,6, RAND},	
		 {15,44,         0X01, 0, 0,1, NO_RAND},
		 {15,54,         0X01, 0, 0, 8, RAND},
		 {15,40,    	0X01, 0,0, 1, RAND},	
		 {15,50,    	0X01, 1, 1, 71, RAND},	
		 {15,65,    	0X01, 0, -32767, 32767, RAND},	
		 {15,60,   	0X01, 0, EXTRA,6, RAND},	
		 {15,45,         0X01, 0,0,1, NO_RAND},
		 {15,55,         0X01, 0, 0, 8, RAND},
		 {15,37,    	0X01, 0,	 0, 1, RAND},	
		 {15,47,    	0X01, 1, 1, 71, RAND},	
		 {15,62,    	0X01, 0, -16384, 16384, RAND},	
		 {15,57,   	0X01, 0,EXTRA,6, RAND},	
		 {15,42,         0X01, 0,0,1, NO_RAND},
		 {15,52,         0X01, V2UN_L, V2UN_U,-3, NO_RAND}, //unused 1.0
		 {15,36,    	0X01, 0, 0, 1, RAND},	
		 {15,46,    	0X01, 1, 1, 71, RAND},	
		 {15,61,    	0X01, 0, -32767, 32767, RAND},	
		 {15,56,   	0X01, 0, EXTRA,6, RAND},	
		 {15,41,         0X01, 0,0,1, NO_RAND},
		 {15,51,         0X01, V2UN_L, V2UN_U, 2, RAND},	// V1 UNUSED
		 // LAG 
		 {16,15,           0X00, 1,1,1, RAND},	//LAG 
		 {16,16,           0X00, 1,1,1, RAND},	//NR1 
		 {16,22,           0X01, 0,1,1, NO_RAND},  //Velo
		 {16,23,           0X01, 0,0,2, RAND},  // Mod
		 {16,0,			0X01, 0, -60, 60, RAND},  // Fine 
		 {16,1,         0X01, 0, -100, 100, RAND},  // Coarse 
		 {16,2,		 0X01, 0, -100, 100, RAND},  // Med 
		 {16,3,         0X01, 0, 0, 1, RAND},    // Slop 
		 {16,17,           0X00, 1,1,1, RAND},	//NR2
		 {16,7,         0X01, 0, 1,1, NO_RAND},    //Velo
		 {16,11,        0X01, 0, 0,1, NO_RAND},    //Mod 
		 {16,14,        0X01, 32768,0,65535, RAND},    //Trig
		 {16,12,      0X01,7208,EXTRA,1, RAND},    //Rate
		 {16,6,         0X01, 0,1,1, NO_RAND},    //Velo
		 {16,10,        0X01, 0,0,2, RAND},    // Mod
		 {16,5,         0X01, 0,1,1, NO_RAND},    //Velo
		 {16,9,        0X01, 0,0,1, RAND},    // Mod
		 {16,4,         0X01, 0,1,1, NO_RAND},    //Velo
		 {16,8,        0X01, 0,0,1, RAND},    // Mod
		 {16,13,        0X01, 0,0,1, RAND},    // Loc
		 {16,18,           0X00, 1,1,1, RAND},	//NR3 
		 {16,19,         0X01, 0, 0, 1, RAND},   // EM 
		 {16,21,        0X01, 0,EXTRA,6, RAND},   // Rt
		 {16,20,        0X01, 0,-32767,32767, RAND},   // Cfl
		 {16,51,         0X01, 1,1,1, RAND},      // Diws
		 {16,49,       0X01, 0,0,3, RAND},      // Dmd
		 {16,50,        0X01, 0,0,32767, RAND},      // DRL
		 {16,24,           0X00, 0,1,1, NO_RAND},	//NR4
		 {16,26,         0X01, 0,0, 1, RAND},       // Dws
		 {16,34,         0X01, 1,1, 71, RAND},      // Dwn
		 {16,46,        0X01, 0,-32767,32767, RAND},      // Rfl
		 {16,42,        0X01, 0,EXTRA,6, RAND},            // Rt.
		 {16,30,         0X01, 0,0, 1, NO_RAND},       // Den
		 {16,38,         0X01, 0,0, 4 , RAND},   // Dd
		 {16,27,         0X01, 0,0, 1, RAND},       // Drs
		 {16,35,         0X01, 1,1, 71, RAND},      //Drn+1
		 {16,47,        0X01, 0,-32767,32767, RAND},      // Rul
		 {16,43,        0X01, 0,EXTRA,6, RAND},            // Rt.
		 {16,31,         0X01, 0,0, 1, NO_RAND},       // Uen
		 {16,39,         0X01, 0,0,4 , RAND},       // Ud
		 {16,28,         0X01, 0,0, 1, RAND},       // Urs
		 {16,36,         0X01, 1,1, 71, RAND},      // Urn+1
		 {16,48,        0X01, 0,-32767,32767, RAND},      // Rut
		 {16,44,        0X01, 0,EXTRA, 6, RAND},            // Rt.
		 {16,32,         0X01, 0,0, 1, NO_RAND},       // Ken
		 {16,40,         0X01, 0,0, 4 , RAND},       // Kd
		 {16,25,         0X01, 0,0, 1, RAND},       // Krs
		 {16,33,         0X01, 1,1, 71, RAND},      // Krn+1
		 {16,45,        0X01, 0,-16384,16384, RAND},      // ProM
		 {16,41,        0X01, 0,EXTRA,6, RAND},            // Rt.
		 {16,29,         0X01, 0,0, 1, NO_RAND},
		 {16,37,         0X01, 0,0, -3 , NO_RAND},
		 // SHRED
		 {15,11,           0X00, 1,1,1, RAND},	//SHRED
		 {15,13,           0X01, 0,EXTRA,0, RAND},
		 {15,14,           0X01, 0,EXTRA,0, RAND},
		 {15,15,           0X01, 0,EXTRA,0, RAND},
		 {15,12,           0X01, 0,0,65535, NO_RAND},
		 {15,16,           0X01, 0,0,7, RAND},
		 {15,4,           0X00, 1,1,1, RAND},	//VELO
		 {15,5,           0X01, 0,0,3, RAND},
		 {15,6,           0X01, 0,EXTRA,0, RAND},
		 {15,7,           0X01, 0,EXTRA,0, RAND},
		 {15,8,           0X01, 0,EXTRA,0, RAND},
		 {15,9,           0X01, 0,EXTRA,0, RAND},
		 {15,10,           0X01, 0,EXTRA,0, RAND},
		 {17,53,           0X00, 1,1,1, RAND},	//MOD
		 {17,14,           0X00, 1,1, 1, RAND}, 
		 {17,6,           0X01, 0,0,3, RAND},
		 {17,5,           0X01, 16384,EXTRA,12, RAND},
		 {17,0,           0X01, 16384,EXTRA,12, RAND},
		 {17,2,           0X01, 16384,EXTRA,12, RAND},
		 {17,1,           0X01, 16384,EXTRA,12, RAND},
		 {17,3,           0X01, 16384,EXTRA,12, RAND},
		 {17,4,           0X01, 16384,EXTRA,12, RAND},
		 {17,7,           0X01, 16384,EXTRA,12, NO_RAND},
		 {17,8,           0X01, 16384,EXTRA,12, NO_RAND},
		 {17,9,           0X01, 16384,EXTRA,12, NO_RAND},
		 {17,10,           0X01, 16384,EXTRA,12, NO_RAND},
		 {17,11,           0X01, 16384,EXTRA,12, NO_RAND},
		 {17,12,           0X01, 16384,EXTRA,12, NO_RAND},
		 {17,13,           0X01, 16384,0,1, NO_RAND},	// FLFO
		 {17,15,           0X01, 0,1,1, NO_RAND},	//HOLD
		 {17,26,           0X01, 0,0,1, RAND},	//MD1
		 {17,32,           0X01, 1,1,71, RAND},
		 {17,38,           0X01, 0,-32767,32767, RAND},
		 {17,44,           0X01, 0,EXTRA,6, RAND},
		 {17,50,           0X01, 0,0,1, NO_RAND},
		 {17,16,           0X01, 0,1,1, NO_RAND},	//HOLD
		 {17,21,           0X01, 0,0,1, RAND},	//MD2
		 {17,27,           0X01, 1,1,71, RAND},
		 {17,33,           0X01, 0,-32767,32767, RAND},
		 {17,39,           0X01, 0,EXTRA,6, RAND},
		 {17,45,           0X01, 0,0,1, NO_RAND},
		 {17,17,           0X01, 0,1,1, NO_RAND},	//HOLD
		 {17,23,           0X01, 0,0,1, RAND},	//MD3
		 {17,29,           0X01, 1,1,71, RAND},
		 {17,35,           0X01, 0,-32767,32767, RAND},
		 {17,41,           0X01, 0,EXTRA,6, RAND},
		 {17,47,           0X01, 0,0,1, NO_RAND},
		 {17,18,           0X01, 0,1, 1, NO_RAND},	//HOLD
		 {17,22,           0X01, 0,0,1, RAND},	//MD4
		 {17,28,           0X01, 1,1,71, RAND},
		 {17,34,           0X01, 0,-32767,32767, RAND},
		 {17,40,           0X01, 0,EXTRA,6, RAND},
		 {17,46,           0X01, 0,0,1, NO_RAND},
		 {17,19,           0X01, 0,1,1, NO_RAND},	//HOLD
		 {17,24,           0X01, 0,0,1, RAND},	//MD5
		 {17,30,           0X01, 1,1,71, RAND},
		 {17,36,           0X01, 0,-32767,32767, RAND},
		 {17,42,           0X01, 0,EXTRA,6, RAND},
		 {17,48,           0X01, 0,0,1, NO_RAND},
		 {17,20,           0X01, 0,1,1, NO_RAND},	//HOLD
		 {17,25,           0X01, 0,0,1, RAND},	//MD6
		 {17,31,           0X01, 1,1,71, RAND},
		 {17,37,           0X01, 0,-32767,32767, RAND},
		 {17,43,           0X01, 0,EXTRA,6, RAND},
		 {17,49,           0X01, 0,0, 1, NO_RAND},
		 {17,51,           0X01, 0,1, 1, NO_RAND},	// NOT USED		 
		 {17,52,           0X01, 0,0, 1, RAND},
			 /* VCF */
		 {18,10,           0X00, 1,1,1, RAND},	//MM1
		 {18,14,           0X00, 1,1,1, RAND},	//MD1
		 {18,0,           0X01, 0,0, 65535, RAND},
		 {18,1,           0X01, 16384,0, 32768, RAND},
		 {18,3,           0X01, 0,0,32768, NO_RAND},
		 {18,6,           0X01, 0,0, 32767, RAND},
		 {18,7,           0X01, 0,EXTRA,6, RAND},
		 {18,2,           0X01, 16384,0, 32768, NO_RAND},
		 {18,4,           0X01, 16384,EXTRA,13, RAND},
		 {18,5,           0X01, 0,-127, 127, RAND},
		 {18,8,           0X01, 0,0, 32768, RAND},
		 {18,9,           0X01, 0,0,3, RAND},
		 {18,15,           0X01, 0,1,1, NO_RAND},  // MM2 
		 {18,11,          0X01, 0,0,1, RAND},
		 {18,18,          0X01, 1,1,71, RAND},
		 {18,27,          0X01, 0,-32767,32767, RAND},
		 {18,24,          0X01, 0,EXTRA,6, RAND},
		 {18,30,          0X01, 0,0,1, NO_RAND},
		 {18,21,          0X01, 0,0,1, RAND},
		 {18,16,          0X01, 0,1,1, NO_RAND},  // MM3 
		 {18,12,          0X01, 0,0,1, RAND},
		 {18,19,          0X01, 1,1,71, RAND},
		 {18,28,          0X01, 0,-32767,32767, RAND},
		 {18,25,          0X01, 0,EXTRA,6, RAND},
		 {18,31,          0X01, 0,0,1, NO_RAND},
		 {18,22,          0X01, 0,0,1,  RAND},
		 {18,17,          0X01, 0,1,1, NO_RAND},  // MM4 
		 {18,13,          0X01, 0,0,1, RAND},
		 {18,20,          0X01, 1,1,71, RAND},
		 {18,29,          0X01, 0,-32767,32767, RAND},
		 {18,26,          0X01, 0,EXTRA,6, RAND},
		 {18,32,          0X01, 0,0,1, NO_RAND},
		 {18,23,          0X01, 0,0,1, RAND},
		 {19,10,           0X00, 1,1,1, RAND},
		 {19,14,           0X00, 1,1,1, RAND},
		 {19,0,           0X01, 0,0, 65535, RAND},
		 {19,1,           0X01, 0,0, 32768, RAND},
		 {19,4,           0X01, 0,0,3, RAND},
		 {19,33,           0X01, 0,1,1, NO_RAND},
		 {19,3,           0X01, 0,0,32768, NO_RAND},
		 {19,7,           0X01, 0,0, 32767, RAND},
		 {19,8,           0X01, 0,EXTRA,6, RAND},
		 {19,2,           0X01, 16384,0, 32767, NO_RAND},
		 {19,5,           0X01, 16384,-32767, 32767, RAND},
		 {19,6,           0X01, 0,-127, 127, RAND},
		 {19,9,           0X01, 0,0,3, RAND},
		 {19,15,           0X01, 0,1,1, NO_RAND},
		 {19,11,          0X01, 0,0,1, RAND},
		 {19,18,          0X01, 1,1,71, RAND},
		 {19,27,          0X01, 0,-32767,32767, RAND},
		 {19,24,          0X01, 0,EXTRA,6, RAND},
		 {19,30,          0X01, 0,0,1, NO_RAND},
		 {19,21,          0X01, 0,0,1, RAND},
		 {19,16,          0X01, 0,1,1, NO_RAND},
		 {19,12,          0X01, 0,0,1, RAND},
		 {19,19,          0X01, 1,1,71, RAND},
		 {19,28,          0X01, 0,-32767,32767, RAND},
		 {19,25,          0X01, 0,EXTRA,6, RAND},
		 {19,31,          0X01, 0,0,1, NO_RAND},
		 {19,22,          0X01, 0,0,1, RAND},
		 {19,17,          0X01, 0,1,1, NO_RAND},
		 {19,13,          0X01, 0,0,1, RAND},
		 {19,20,          0X01, 1,1,71, RAND},
		 {19,29,          0X01, 0,-32767,32767, RAND},
		 {19,26,          0X01, 0,EXTRA,6, RAND},
		 {19,32,          0X01, 0,0,1, NO_RAND},
		 {19,23,          0X01, 0,0,1, RAND},
		 {18,33,          0X01, 0,0, 0, RAND}, //not used
		 // VCA
		 {20,53,           0X00, 1,1,1, RAND},	//MM1
		 {20,18,           0X00, 1,1,1, RAND},	//MD1
		 {20,0,          0X01, 16384,EXTRA, 12, NO_RAND},      // ATT      
		 {20,6,          0X01, 16384,EXTRA, 12, 	RAND},      //  D1
		 {20,1,          0X01, 16384,EXTRA, 12, NO_RAND},      // Dec      
		 {20,7,          0X01, 16384,EXTRA, 12, 	RAND},      //  D2
		 {20,2,          0X01, 16384,EXTRA, 12, NO_RAND},      // Rel      
		 {20,8,          0X01, 16384,EXTRA, 12, 	RAND},      //  D3
		 {20,49,          0X01,0,0, 1, NO_RAND},      //  Mod
		 {20,9,          0X01,0,EXTRA, 14, 	RAND},      //  Trig
		 {20,5,          0X01, 0,-65534,65534, 	RAND},      //  Vel
		 {20,3,         0X01, 16384,EXTRA,12, NO_RAND},      //  Lev      
		 {20,10,         0X01,  16384,EXTRA,12, 	RAND},      //  Vel
		 {20,4,         0X01, 16384,EXTRA,12, NO_RAND},      //  Sus       
		 {20,11,         0X01,  16384,EXTRA,12, 	RAND},      //  Vel
		 {20,12,         0X01,0,0, 7, 	RAND},      //  Mod
		 {20,19,         0X01,0,1, 1, NO_RAND},      //  Mod
		 {20,13,         0X01,0,0, 1, RAND},      //  Mode
		 {20,25,         0X01, 1,1,71, RAND},      //  Mode
		 {20,31,          0X01,0,-32767,32767, 	RAND},      //  Vel
		 {20,37,         0X01,0,EXTRA,6, 	RAND},      //  Rate
		 {20,43,       0X01,0,0, 1, 	NO_RAND},      //  Rate
		 {20,20,         0X01, 0,1,1, NO_RAND},      //  Ter
		 {20,14,         0X01, 0,0,1, RAND},      //  Ma. 
		 {20,26,         0X01, 1,1,71, RAND},      //  Mn.
		 {20,32,          0X01,0,-32767,32767, 	RAND},      //  Vel
		 {20,38,         0X01,0,EXTRA,6, 	RAND},      //  Rate
		 {20,44,       0X01,0,0, 1, 	NO_RAND},      //  Rate
		 {20,21,         0X01, 0,1,1, NO_RAND},      //  Dws
		 {20,15,         0X01, 0,0,1, RAND},      //  Drs 
		 {20,27,         0X01, 1,1,71, RAND},      //  Dwn
		 {20,33,          0X01,0,-32767,32767, 	RAND},      //  Vel
		 {20,39,         0X01,0,EXTRA,6, 	RAND},      //  Rate
		 {20,45,       0X01,0,0, 1, 	NO_RAND},      //  Rate
                 {20,22,         0X01, 1,1,1, RAND},      //  Td 
		 {20,28,         0X01, 1,1,71, RAND},      // Tdn
		 {20,34,          0X01,0,-32767,32767, 	RAND},      //  Vel
		 {20,40,         0X01,0,EXTRA,6, 	RAND},      //  Rate
		 {20,46,       0X01,0,0, 1, 	RAND},      //  Rate
		 {20,23,         0X01, 0,1,1, NO_RAND},      //  Uen
		 {20,16,         0X01, 0,0,1, RAND},      //  Urs
		 {20,29,         0X01, 1,1,71, RAND},      //  Dwn
		 {20,35,          0X01,0,-32767,32767, 	RAND},      //  Vel
		 {20,41,         0X01,0,EXTRA,6, 	RAND},      //  Rate
		 {20,47,       0X01,0,0, 1, 	NO_RAND},      //  Rate
		 {20,24,         0X01, 0,1,1, NO_RAND},      //  Ken
		 {20,17,         0X01, 0, 0,1, RAND},      //  krs 
		 {20,30,         0X01, 1,1,71, RAND},      //  Dwn
		 {20,36,          0X01,0,-32767,32767, 	RAND},      //  Vel
		 {20,42,         0X01,0,EXTRA,6, 	RAND},      //  Rate
		 {20,48,       0X01,0,0, 1, 	NO_RAND},      //  Rate
		 {20,50,       0X01,0,0, 1, 	NO_RAND},      //  1dws
		 {20,51,       0X01,0,0, 1, 	NO_RAND},      //  1dwn
		 {20,52,       0X01,0,0, 1, 	NO_RAND},      //  Uen
		 //LFO1
		 {21,13,           0X00, 1,1,1, RAND},	//NM1
		 {21,14,           0X00, 1,1,1, RAND},	//NM2
		 {21,17,           0X00, 0,1,1, NO_RAND},     // sin
		 {21,0,          0X01,0, EXTRA,15, RAND},     // Kom
	 	{21,1,          0X01,1, EXTRA,16, RAND},     // Rat
	 	{21,2,          0X01,0, EXTRA,15, RAND},     // Rate 	 	
	 	{21,3,          0X01,0,  EXTRA, 15, RAND},     // Rat
	 	{21,6,          0X01, 0,0,8, RAND},     // Rnd
	 	{21,4,          0X01,0, EXTRA, 15, RAND},     // Ove
	 	{21,5,          0X01,1, EXTRA, 17, RAND},     //rse.on
	 	{21,15,          0X00,1,1,1, RAND},// pitch.
	 	{21,10,          0X01,0, EXTRA, 18, RAND},         // Depth
	 	{21,11,          0X01,32768,EXTRA, 19, RAND},         // Modwheel
	 	{21,7,          0X01,32768,EXTRA, 20, RAND},         // MOD +    
	 	{21,8,          0X01,32768,EXTRA, 20, RAND},         // MOD -   
	 	{21,9,          0X01,32768,EXTRA, 20, RAND},         // Breeze +  
         {21,12,          0X01 ,0,-1, 1, RAND},       // Rise       
	 	{21,18,          0X01 ,0,0, 1, RAND},// rise.on
         {21,34,           0X01, 0,0, 0, RAND}, // WV2   
         {21,25,         0X01, 1,1,71, RAND},
         {21,26,         0X01, 0,-65534, 65534, RAND},	// UNIPOLRS
         {21,27,         0X01, 0, 0,5, RAND},  // VECTORSHAPE
         {21,24,         0X01, 0,0,6, RAND},	// FORMAT/LOOP
         {21,34,           0X01, 1,1, 1, RAND}, //WV2
         {21,29,          0X01, 1,1, 71, RAND},    //note
         {21,31,          0X01, 0,-65534, 65534,RAND},    //courted
         {21,32,          0X01, 0,0,5, RAND},     // diverts
         {21,30,          0X01, 0,1,6, RAND},     // route2
         { 21,33,          0X01, 0,0,1, RAND},
         {21,22,           0X00, 1,1, 1, RAND},	//NM2
	 {21,42,           0X01, 0,0, 3, RAND}, // Diws
         {21,43,           0X01, 0,0,1, RAND}, // Diwe
         { 21,44,          0X01, 0,EXTRA,18, RAND},
         { 21,45,          0X01, 0,0,127, RAND},
         { 21,46,          0X01, 0,EXTRA,18, RAND},
         { 21,47,          0X01, 0,EXTRA,18, RAND},
         { 21,48,          0X01, 0,EXTRA,18, RAND},
         {21,16,           0X00, 1,1, 1, RAND},
         {21,23,           0X01, 0,0,1, NO_RAND},
         {21,35,           0X01, 1,1,5, RAND},
         {21,36,           0X01, 6,2,6, RAND},
         {21,37,           0X01, 0,EXTRA,2, RAND},
         {21,38,           0X01, 0,-1,1, RAND},
         {21,39,           0X01, 0,EXTRA,15, RAND},
         {21,40,           0X01, 0,0,8, RAND},
         {21,41,           0X01, 0,1,1, NO_RAND},
         {21,19,           0X01, 0,0,1, RAND},
         {21,52,           0X01, 1,1,71, RAND},
         {21,61,           0X01, 0,-32767,32767, RAND},
         {21,58,           0X01, 0,EXTRA,6, RAND},
         {21,49,           0X01, 0,0,1, NO_RAND},
         {21,55,           0X01, 0,0,7, RAND},
         {21,20,           0X01, 0,0,1, RAND},
         {21,53,           0X01, 1,1,71, RAND},
         {21,62,           0X01, 0,-32767,32767, RAND},
         {21,59,           0X01, 0,EXTRA,6, RAND},
         {21,50,           0X01, 0,0,1, NO_RAND},
         {21,56,           0X01, 0,0,7, RAND},
         {21,21,           0X01, 0,0,1, RAND},
         {21,54,           0X01, 1,1,71, RAND},
         {21,63,           0X01, 0,-32767,32767, RAND},
         {21,60,           0X01, 0,EXTRA,6, RAND},
         {21,51,           0X01, 0,0,1, NO_RAND},
         {21,57,           0X01, 0,0,7, RAND},
	  //LFO2
		 {22,13,           0X00, 1,1,1, RAND},	//NM1
		 {22,14,           0X00, 1,1,1, RAND},	//NM2
		 {22,17,           0X00, 0,1,1, NO_RAND},     // sin
		 {22,0,          0X01,0, EXTRA,15, RAND},     // Kom
	 	{22,1,          0X01,1, EXTRA,16, RAND},     // Rat
	 	{22,2,          0X01,0, EXTRA,15, RAND},     // Rate 	 	
	 	{22,3,          0X01,0,  EXTRA, 15, RAND},     // Rat
	 	{22,6,          0X01, 0,0,8, RAND},     // Rnd
	 	{22,4,          0X01,0, EXTRA, 15, RAND},     // Ove
	 	{22,5,          0X01,1, EXTRA, 17, RAND},     //rse.on
	 	{22,15,          0X00, 1,1, 1, RAND},// pitch.
	 	{22,10,          0X01,0, EXTRA, 18, RAND},         // Depth
	 	{22,11,          0X01,32768, EXTRA, 19, RAND},         // Modwheel
	 	{22,7,          0X01,32768,EXTRA, 20, RAND},         // MOD +    
	 	{22,8,          0X01,32768,EXTRA, 20, RAND},         // MOD -   
	 	{22,9,          0X01,32768,EXTRA, 20, RAND},         // Breeze +  
		{22,12,         0X01,0,-1, 1, RAND},       // Rise       
	 	{22,18,          0X01 ,0,0, 1, RAND},// rise.on
         {22,34,           0X01, 0,0, 0, RAND}, // WV2 
         {22,25,         0X01, 1,1,71, RAND},
         {22,26,         0X01, 0,-65534, 65534, RAND},	// UNIPOLRS
         {22,27,         0X01, 0, 0,5, RAND},  // VECTORSHAPE
         {22,24,         0X01, 0,0,6, RAND},	// FORMAT/LOOP
         {22,34,           0X01, 1,1, 1, RAND},//WV2
         {22,29,          0X01, 1,1, 71, RAND},    //note
         {22,31,          0X01, 0,-65534, 65534,RAND},    //courted
         {22,32,          0X01, 0,0,5, RAND},     // diverts
         {22,30,          0X01, 0,1,6, RAND},     // route2
         { 22,33,          0X01, 0,0,1, RAND},
         {22,22,           0X00, 1,1, 1, RAND},	//NM2
	 {22,42,           0X01, 0,0, 3, RAND}, // Diws
         {22,43,           0X01, 0,0,1, RAND}, // Diwe
         {22,44,          0X01, 0,EXTRA,18, RAND},
         {22,45,          0X01, 0,0,127, RAND},
         { 22,46,          0X01, 0,EXTRA,18, RAND},
         { 22,47,          0X01, 0,EXTRA,18, RAND},
         { 22,48,          0X01, 0,EXTRA,18, RAND},
         {22,16,           0X00, 1,1, 1, RAND},
         {22,23,           0X01, 0,0,1, NO_RAND},
         {22,35,           0X01, 1,1,5, RAND},
         {22,36,           0X01, 6,2,6, RAND},
         {22,37,           0X01, 0,EXTRA,2, RAND},
         {22,38,           0X01, 0,-1,1, RAND},
         {22,39,           0X01, 0,EXTRA,15, RAND},
         {22,40,           0X01, 0,0,8, RAND},
         {22,41,           0X01, 0,1,1, NO_RAND},
         {22,19,           0X01, 0,0,1, RAND},
         {22,52,           0X01, 1,1,71, RAND},
         {22,61,           0X01, 0,-32767,32767, RAND},
         {22,58,           0X01, 0,EXTRA,6, RAND},
         {22,49,           0X01, 0,0,1, NO_RAND},
         {22,55,           0X01, 0,0,7, RAND},
         {22,20,           0X01, 0,0,1, RAND},
         {22,53,           0X01, 1,1,71, RAND},
         {22,62,           0X01, 0,-32767,32767, RAND},
         {22,59,           0X01, 0,EXTRA,6, RAND},
         {22,50,           0X01, 0,0,1, NO_RAND},
         {22,56,           0X01, 0,0,7, RAND},
         {22,21,           0X01, 0,0,1, RAND},
         {22,54,           0X01, 1,1,71, RAND},
         {22,63,           0X01, 0,-32767,32767, RAND},
         {22,60,           0X01, 0,EXTRA,6, RAND},
         {22,51,           0X01, 0,0,1, NO_RAND},
         {22,57,           0X01, 0,0,7, RAND},
	  // LFO3 
		 {23,13,           0X00, 1,1,1, RAND},	//NM1
		 {23,14,           0X00, 1,1,1, RAND},	//NM2
		 {23,17,           0X00, 0,1,1, NO_RAND},     // sin
		 {23,0,          0X01,0, EXTRA,15, RAND},     // Kom
	 	{23,1,          0X01,1, EXTRA,16, RAND},     // Rat
	 	{23,2,          0X01,0, EXTRA,15, RAND},     // Rate 	 	
	 	{23,3,          0X01,0,  EXTRA, 15, RAND},     // Rat
	 	{23,6,          0X01, 0,0,8, RAND},     // Rnd
	 	{23,4,          0X01,0, EXTRA, 15, RAND},     // Ove
	 	{23,5,          0X01,1, EXTRA, 17, RAND},     //rse.on
	 	{23,15,          0X00, 1,1, 1, RAND},// pitch.
	 	{23,10,          0X01,0, EXTRA, 18, RAND},         // Depth
	 	{23,11,          0X01,32768, EXTRA, 19, RAND},   // Modwheel
	 	{23,7,          0X01,32768,EXTRA, 20, RAND},         // MOD +    
	 	{23,8,          0X01,32768,EXTRA, 20, RAND},         // MOD -   
	 	{23,9,          0X01,32768,EXTRA, 20, RAND},         // Breeze +  
		 {23,12,          0X01 ,0,-1, 1, NO_RAND},       // Rise       
	 	 {23,18,          0X01 ,0,0, 1, RAND},// rise.on
         {23,34,           0X01, 0,0, 0, RAND}, // WV2
         {23,25,         0X01, 1,1,71, RAND},
         {23,26,         0X01, 0,-65534, 65534, RAND},	// UNIPOLRS
         {23,27,         0X01, 0, 0,5, RAND},  // VECTORSHAPE
         {23,24,         0X01, 0,0,6, RAND},	// FORMAT/LOOP
         {23,34,           0X01, 1,1, 1, RAND}, //WV2
         {23,29,          0X01, 1,1, 71, RAND},    //note
         {23,31,          0X01, 0,-65534, 65534,RAND},    //courted
         {23,32,          0X01, 0,0,5, RAND},     // diverts
         {23,30,          0X01, 0,1,6, RAND},     // ROUTE2C
         { 23,33,          0X01, 0,0,1, RAND},
         { 23,22,           0X00, 1,1, 1, RAND},	//NM2
	 { 23,42,           0X01, 0,0, 3, RAND}, // Diws
         { 23,43,           0X01, 0,0,1, RAND}, // Diwe
         { 23,44,          0X01, 0,EXTRA,18, RAND},
         { 23,45,          0X01, 0,0,127, RAND},
         { 23,46,          0X01, 0,EXTRA,18, RAND},
         { 23,47,          0X01, 0,EXTRA,18, RAND},
         { 23,48,          0X01, 0,EXTRA,18, RAND},
         {23,16,           0X00, 1,1, 1, RAND},
         {23,23,           0X01, 0,0,1, NO_RAND},
         {23,35,           0X01, 1,1,5, RAND},
         {23,36,           0X01, 6,2,6, RAND},
         {23,37,           0X01, 0,EXTRA,2, RAND},
         {23,38,           0X01, 0,-1,1, RAND},
         {23,39,           0X01, 0,EXTRA,15, RAND},
         {23,40,           0X01, 0,0,8, RAND},
         {23,41,           0X01, 0,1,1, NO_RAND},
         {23,19,           0X01, 0,0,1, RAND},
         {23,52,           0X01, 1,1,71, RAND},
         {23,61,           0X01, 0,-32767,32767, RAND},
         {23,58,           0X01, 0,EXTRA,6, RAND},
         {23,49,           0X01, 0,0,1, NO_RAND},
         {23,55,           0X01, 0,0,7, RAND},
         {23,20,           0X01, 0,0,1, RAND},
         {23,53,           0X01, 1,1,71, RAND},
         {23,62,           0X01, 0,-32767,32767, RAND},
         {23,59,           0X01, 0,EXTRA,6, RAND},
         {23,50,           0X01, 0,0,1, NO_RAND},
         {23,56,           0X01, 0,0,7, RAND},
         {23,21,           0X01, 0,0,1, RAND},
         {23,54,           0X01, 1,1,71, RAND},
         {23,63,           0X01, 0,-32767,32767, RAND},
         {23,60,           0X01, 0,EXTRA,6, RAND},
         {23,51,           0X01, 0,0,1, NO_RAND},
         {23,57,           0X01, 0,0,7, RAND},
	 
		}; // end table
	
	/**	Number of rows in the parameter table. */
	public static final int NUM_PARAMS = paramtable.length;
        
	/**
	 * This table defines the extended parameter options for each extended 
	 * range type. Each row defines a different type of extended behavior. 
	 * The values described here are then used in the PARAMTABLE above to form the range. 
	 */
	

	private static final int[][]extparamtable = {
		 // steps 	min        max	minValue maxValue	minData  maxData	dataStride
		{3,			0, 0,  	0,6500,	0, 0xFFFF, 0x0000, 0},	//Sample Freq
		{2,			0, 0,   0x0000,+0x7FFF,0x0000,0x0000, 0, 0},	//Assign Range
		{4,			0, 0,	1,0x00F0, 0x00F8, 0x00F8, 0x00FF,0x00FF}, // Osc Coarse
		{4,			5, 11,	29,0x002D, 0x002F, 0x002F, 0x002F,  0x0032},	// Format
		{3,			0, 0,	0,0x0001,0x0002, 0x10,	  0x0000, 0x0000},	//OEC.Wave,Sqr,Saw,Tri,Sine,White,Pink
		{2,			0, 0,   0,0xFFFF,0x0000,0x0000, 0x0,	0x0000},	//Amount
		{2,			0, 0,	-0xFFFE, +0xFFFE,0x0000,0x0000, 0x0,	0x0000},	//Amount POLAR
		{2,			24, 24,   2,11904, 0x0000,0x0000, 0x0,	0x0000},	//Smooth Rate
		{4,			0, 0x1800,-0x1800,0x3000, -0x4800, 0x6000, -0xFFFE, 0xFFFE}, // Osc fine tune
		{4,			1, 0x40,         1, 512, 1,8192, 1, 49995},					// Rates discrete
		{4,			1, 1,            1, 1,   1, 1, 0, 0},				//OEC+ hard sync, ring mod, reverse
		{2,			15,15,			0, 15,  0,0,0,0},			// Vector	ROW
		{3,			0, 0, 			16384,16384,0,0x8000, 0, 0},	// Phase
		{2,			16384, 16384,-0x7FFF,0x7FFF,0x0000,0x0000, 0,0},	// Detune
		{3,			0, 0,			0,0,1,1,0,0},			// LOOP OEC onf/off
		{2,			0, 0,		0,0xFFFF, 0,  0, 0, 0},		//WEIRD RATE
		{2,			1,1,			1, 0xffff,0,0,0,0}, // EG INTENSITY FIXED. HI RES
		{3,			1,1,			1,0xffff,      0xffff,0xffff,0,0},
		{2,			0, 0,		-0xFFFE, +0xFFFE, 0x0000,0x00, 0, 0},	// Noise Pitch Assignment = Note
		{3,			0, 0,		0, 0xFFFF, 0xFFFF, 0xFFFF, 0, 0},
		{4,			0, 0, 0x8000, 0x8000, 0xFFFF, 0xFFFF,  0x0000, 0xFFFF},	// Paramters where v2 is symetric -i.e., mod/pitch
		// entries - master
		{2,	100,	500		,60		,0x10000	,0	,0		,0	,0},	// EG MID TIME
		{2,	100,	500		,1		,0xFFFF		,0	,0		,0	,0},	// FILTER TIME
		{2,	20	,50		,50		,0xFFFF		,0	,0		,0	,0},	// FILTER SCALE
		{2,	50	,1000		,5		,32768		,0	,0		,0	,0},	// PITCH BEND
		};
	/**
	 * 25 rows of STRIDE3 (9) columns each. Valid PT_XINDEX values are therefore 0 to 24.
	 */
	public static final int NUM_EXTRAS = extparamtable.length;
/* Parameter Groups */
//offsets of parameters
	private static final int OFFSET_CLOCK=0;
	/**
	 * Both 13. The Sequencer/Arp group {13,31} lies inside the patch group {13,149}, so one row
	 * can belong to more than one group.
	 */
	private static final int OFFSET_SEQARP=13;
	private static final int OFFSET_SEQUENCE=13;
	/**
	 * First row after the patch group's last row, 149.
	 */
	private static final int OFFSET_KEYBPWMW=150;
	private static final int OFFSET_CROUTES=169;
	/**
	 * The Control Routes group ends at 206, so rows 207 to 210 belong to no group.
	 */
	private static final int OFFSET_PORTA=211;
	private static final int OFFSET_LFOSH=228;
	/**
	 * The Processor group ends at 347 and Oscillators start at 350, so rows 348 and 349 belong to
	 * no group.
	 */
	private static final int OFFSET_PROCESS=329;
	private static final int OFFSET_OSC=350;
	private static final int OFFSET_OSCFMPWM=456;

	private static final int OFFSET_PREFMIX=469;
	private static final int OFFSET_FILT=523;
	private static final int OFFSET_POSTFMIX=590;
	/**
	 * The last group runs to 836, the highest row any group names. Every group bound must stay
	 * below NUM_PARAMS.
	 */
	private static final int OFFSET_ENV=645;

	
		/**
		 * Each entry is {first row, last row}, both inclusive, read with GT_MININDEX and
		 * GT_MAXINDEX. Entries are shorts, so bounds cannot exceed 32767. Groups need not be
		 * disjoint or cover every row.
		 */
		private static final short paramgroup[][]={
		{OFFSET_CLOCK,12},			/* Global edit params: {range clock} */
		{OFFSET_SEQUENCE,149},			/* patch edit params */
		{OFFSET_SEQARP,31},		/* Sequencer/Arp Params*/		
		{OFFSET_KEYBPWMW,168},		/* Keyboard page 1 */
		{OFFSET_CROUTES,206},		/* Control Routes */
		{OFFSET_PORTA,227},		/* Portamento*/
		{OFFSET_LFOSH,328},		/* LFO and Sample/Hold params*/
		{OFFSET_PROCESS,347},	/* Processor*/
		{OFFSET_OSC,455},			/* Oscillators*/
		{OFFSET_OSCFMPWM,468},			/* FM/PWM*/
		{OFFSET_PREFMIX,522},		/* prefader params*/
		{OFFSET_FILT,589},		/* Filter params*/
		{OFFSET_POSTFMIX,644},		/* Postmixes*/
		{OFFSET_ENV,836},		/* {Env: range}*/
		
};
	/** Number of gross parameter groups. */
	public static final int NUM_GROUPS = paramgroup.length;
    
    // Accessors
    public static int getParam(int row,int column){
    	// No bounds check of its own: a row outside 0..NUM_PARAMS-1 or a column outside
    	// 0..STRIDE1-1 throws ArrayIndexOutOfBoundsException. The rows written as NOT_USED are
    	// that same public array, not copies. Any write into NOT_USED therefore shows up in all
    	// three rows.
    	return paramtable[row][column];
    }
    /**
     * Row must be 0..NUM_EXTRAS-1 and column 0..STRIDE3-1, otherwise
     * ArrayIndexOutOfBoundsException is thrown. A paramtable row's PT_XINDEX is a valid row here
     * only when its PT_XTRA column is EXTRA.
     */
    public static int getExtParam(int row,int column){
    	return extparamtable[row][column];
    }
    /**
     * Column is GT_MININDEX or GT_MAXINDEX. The returned bounds are paramtable row indices, both
     * inclusive.
     */
    public static short getGroup(int row,int column){
    	return paramgroup[row][column];
    }
    	
} //End class
