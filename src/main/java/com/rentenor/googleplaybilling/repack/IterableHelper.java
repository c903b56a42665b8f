/*
 * Returns the first element an Iterable yields, or null when it yields nothing.
 */
package com.rentenor.googleplaybilling.repack;

import java.util.Iterator;

public final class IterableHelper {

	public static Object getFirstOrNull(Iterable iter) {
		Iterator itr = iter.iterator();
		if (itr.hasNext())
			return itr.next();
		else
			return null;
	}

}
