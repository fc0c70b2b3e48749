/*
 * Holds one list row: a raga label, its two names and descriptive text.
 */
package com.evnenia.kamasutraLite;

import java.io.Serializable;

public class RagasItem implements Serializable {
	public String raga;
	public String hindustani;
	public String carnatic;
	public String catalytic;
}
