package com.jy.jkxtjilu.sleep;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A single stateless factory shared by every fragment. Lazy calls it once per fragment, giving
 * each fragment its own adapter.
 */
final class JkxtSleepProjectFragment$AdapterFactory extends Lambda<JkxtSleepProjectAdapter> implements Function0<JkxtSleepProjectAdapter> {

	public static final JkxtSleepProjectFragment$AdapterFactory instance = new JkxtSleepProjectFragment$AdapterFactory();

	JkxtSleepProjectFragment$AdapterFactory() {
		super(0);
	}

	@Override
	public final JkxtSleepProjectAdapter invoke() {
		return new JkxtSleepProjectAdapter();
	}
}
