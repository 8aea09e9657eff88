/*
 * Checks that What.main, run with no arguments, prints the "@(#)" marker exactly twice; System.out
 * is captured in a buffer during the call and restored afterwards.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class WhatTest
{
	@Test
	public void printsBothWhatStrings()
	{
		PrintStream out=System.out;
		ByteArrayOutputStream printed=new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try
		{
			What.main(new String[0]);
		}
		finally
		{
			System.setOut(out);
		}
		// Limit -1 keeps trailing empty pieces, so "a@(#)b@(#)" gives 3 pieces and a count of 2.
		assertEquals(2, printed.toString().split("@\\(#\\)", -1).length-1);
	}
}
