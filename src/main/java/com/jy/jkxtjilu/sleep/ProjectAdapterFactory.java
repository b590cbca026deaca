/*
 * Supplies the fragment's lazy adapter: its one shared instance, passed to LazyKt.lazy, returns a
 * new JkxtSleepProjectAdapter on each invoke.
 */
package com.jy.jkxtjilu.sleep;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProjectAdapterFactory extends Lambda<JkxtSleepProjectAdapter> implements Function0<JkxtSleepProjectAdapter> {

	public static final ProjectAdapterFactory instance = new ProjectAdapterFactory();

	ProjectAdapterFactory() {
		super(0);
	}

	@Override
	public final JkxtSleepProjectAdapter invoke() {
		return new JkxtSleepProjectAdapter();
	}
}
