package com.galvoro.compose.common

// No-op click handler for the no-ripple clickable of the normal loading view.
class LoadingNormalNoRippleClickAction() : () -> Unit {
		/**
		 * The flags value is ignored, so this builds the same no-op as the primary constructor.
		 */
		constructor(flags: Int) : this()

		override fun invoke() {}
}
