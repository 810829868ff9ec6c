/*
 * Shared single instance that converts strings to Unicode NFKC form, returning the input itself
 * when Normalizer reports it is already NFKC and a newly normalized string otherwise.
 */
package com.eldatix.ez.testapp.snooper.core.normallizer;

import java.text.Normalizer;

public class UnicodeNFKCNormalizer {
	private static final UnicodeNFKCNormalizer instance = new UnicodeNFKCNormalizer();

	private UnicodeNFKCNormalizer() {
	}

	public static UnicodeNFKCNormalizer instance() {
		return instance;
	}

	public String toNFKCNormalizedString(String stringValue) {
		if (Normalizer.isNormalized(stringValue, Normalizer.Form.NFKC))
			return stringValue;

		return Normalizer.normalize(stringValue, Normalizer.Form.NFKC);
	}
}
