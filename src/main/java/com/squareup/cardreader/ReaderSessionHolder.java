/*
 * Keeps a reader's connection id in a final public field that other code can read.
 */
package com.squareup.cardreader;

import com.squareup.cardreaders.CardreaderConnectionId;

public final class ReaderSessionHolder {
	public final CardreaderConnectionId session;
	
	public ReaderSessionHolder(CardReaderFactory factory, CardreaderConnectionId session) {
		this.session = session;
	}
	
}
