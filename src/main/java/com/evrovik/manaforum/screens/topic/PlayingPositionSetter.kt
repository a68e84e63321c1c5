/*
 * Function1 that stores its Int argument in the fragment's playingPosition.
 */
package com.evrovik.manaforum.screens.topic

private class PlayingPositionSetter(private val receiver: ManaForumTabFragment) :
    Function1<Int, Unit> {
  override operator fun invoke(p0: Int) {
    receiver.playingPosition = p0
  }
}
