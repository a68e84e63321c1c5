package com.galvoro.compose.common

// No-op action used by the loading styles.
class LoadingStyleNoOpAction() : () -> Unit {
		/**
		 * The flags value is ignored, so this builds the same no-op as the primary constructor.
		 */
		constructor(flags: Int) : this()

		override fun invoke() {}
}
