/*
 * Tests splitString with both flag values. Also checks that ReadFile fills SourceArr with records
 * that each split into the same number of fields.
 */
package com.ixvilia.src;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConstantDataTest {

	@Test
	public void splitStringKeepsOrDropsEmptyPiecesByItsFlag() {
		// For "1##b#" the pieces are "1", the empty piece between the two delimiters, "b", and the
		// empty piece after the trailing one; with true both empties drop.
		assertArrayEquals(new String[] { "1", "", "b", "" },
				ConstantData.splitString("1##b#", '#', false));
		assertArrayEquals(new String[] { "1", "b" },
				ConstantData.splitString("1##b#", '#', true));
	}

	@Test
	public void readFileLoadsEveryShippedRecordWithAllItsFields() {
		// Clears the shared array first, so the check cannot pass on data left by another test.
		ConstantData.SourceArr = null;
		ConstantData.ReadFile(RuntimeEnvironment.getApplication().getResources());
		assertTrue(ConstantData.SourceArr.length >= 4);
		// Every record needs two leading fields plus one per section title, 2 + 5 = 7, with empty
		// fields kept.
		for (String record : ConstantData.SourceArr)
			assertEquals(record, 2 + ConstantData.items.length,
					ConstantData.splitString(record, '#', false).length);
	}
}
