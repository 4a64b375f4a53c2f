package com.ixvilia.src;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Data shared by every screen: the font, the drug records from assets/drugdata.txt and the
 * section titles.
 */
public class ConstantData {
	public static Typeface face;
	/**
	 * Null until ReadFile succeeds.
	 */
	public static String SourceArr[];
	// Section titles, in the order of a record's fields 2 on.
	public static String items[] = { "Pharmacological Class", "Indications",
			"Contraindications", "Dosage", "Pregnancy Category" };
	public static String FDAText = "A: Well-controlled studies in pregnant women show no risk to the fetus in the first trimester, nor any evidence of risk later.\n\n"
			+ "B: Animal studies show no risk to the fetus, but there are no adequate studies in pregnant women; or animal studies showed a risk that studies in women did not confirm.\n\n"
			+ "C: Animal studies showed harm to the fetus and there are no adequate studies in women, or there are no studies at all. The drug may be given when the benefit justifies the possible risk.\n\n"
			+ "D: There is evidence of risk to the human fetus, yet the benefit may make the drug acceptable, for instance in a life-threatening illness with no safer choice.\n\n"
			+ "X: Studies in animals or humans, or reports of harm, show that the risk to the fetus clearly outweighs any benefit. The drug must not be given in pregnancy.";

	// The pieces of str between delimiters, in order. With removeEmpty false empty pieces stay,
	// so field numbers are fixed.
	public static String[] splitString(String str, char delimiter, boolean removeEmpty) {
		ArrayList<String> pieces = new ArrayList<String>();
		int start = 0;
		// Runs one past the last index so the text after the final delimiter also becomes a piece;
		// "1##b#" with removeEmpty false gives "1", "", "b", "".
		for (int i = 0; i <= str.length(); i++) {
			if (i == str.length() || str.charAt(i) == delimiter) {
				String piece = str.substring(start, i);
				if (!removeEmpty || piece.length() > 0)
					pieces.add(piece);
				// Skips the delimiter itself, so no piece ever holds one.
				start = i + 1;
			}
		}
		return pieces.toArray(new String[pieces.size()]);
	}

	// Sets SourceArr to the non-empty lines of assets/drugdata.txt. On an error it only logs.
	public static void ReadFile(Resources resources) {
		try {
			InputStream in = resources.getAssets().open("drugdata.txt");
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte buffer[] = new byte[8192];
			// Reads in 8 KB chunks until read returns -1, because one read may return less than
			// the whole asset.
			for (int n; (n = in.read(buffer)) != -1;)
				out.write(buffer, 0, n);
			in.close();
			// Decoding once after all bytes are in keeps UTF-8 characters that straddle two chunks
			// intact. Blank lines are dropped, so a trailing newline adds no record.
			SourceArr = splitString(out.toString("UTF-8"), '\n', true);
		} catch (IOException e) {
			// SourceArr keeps whatever value it had before.
			Log.e("ReadFile", e.toString());
		}
	}
}
