package com.garvavio.andromizer;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * About box
 */
public class AboutBox extends JFrame
{
	private JLabel jLabel4;
	private JLabel jLabel1;
	private JLabel jLabel3;
	private JLabel jLabel2; 
	
	public AboutBox() 
	{
		initComponents();
	}

	private void initComponents()
	{
	 
		jLabel1 = new JLabel();
		jLabel2 = new JLabel();
		jLabel3 = new JLabel();
		jLabel4 = new JLabel();

		GridBagConstraints gridBagConstraints;

		getContentPane().setLayout(new GridBagLayout());

		setResizable(false);
		// The icon path starts with a slash, so getResource looks it up at the classpath root
		// rather than beside this class.
		jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        // read the icon from the jar
		jLabel1.setIcon(new ImageIcon(getClass().getResource("/A6RXicon.png")));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		// Internal padding widens the first label's cell, which sets the width of the single
		// column the other labels are centered in.
		gridBagConstraints.ipadx = 226;
		gridBagConstraints.ipady = 16;
		getContentPane().add(jLabel1, gridBagConstraints);


		jLabel2.setFont(new Font("Dialog", Font.BOLD, 14));
		jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2.setText("JAndromizer v1.2.3");
		gridBagConstraints = new GridBagConstraints();
		// Only gridx is set for the later labels, so the default relative gridy stacks each one
		// below the previous one.
		gridBagConstraints.gridx = 0;
		gridBagConstraints.insets = new Insets(17, 0, 0, 0);
		getContentPane().add(jLabel2, gridBagConstraints);


		jLabel3.setFont(new Font("Dialog", Font.PLAIN, 11));
		jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel3.setText("A6 patch randomizer for Java");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.insets = new Insets(13, 0, 0, 0);
		getContentPane().add(jLabel3, gridBagConstraints);


		jLabel4.setFont(new Font("Dialog", Font.PLAIN, 11));
		jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel4.setText("Copyright (c) 2002-2004 Alex Sample");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.insets = new Insets(7, 0, 40, 0);
		getContentPane().add(jLabel4, gridBagConstraints);

		// pack sizes the window to its layout, but the fixed 290x200 size then overrides it; the
		// location centers that size, e.g. at (495, 300) on a 1280x800 screen.
		pack();
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		setSize(new Dimension(290, 200));
		setLocation((screenSize.width-290)/2,(screenSize.height-200)/2);  
	}
}
