/*
 * Holds four public string fields, each starting as an empty string.
 */
package com.ixvilia.src;

public class Drugdata{
	public String DRUG = "";
	public String PHARMACOLOGICALCLASS = "";
	public String INDICATIONS = "";
	public String CONTRAINDICATIONS = "";
}
