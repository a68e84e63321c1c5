/*
 * Gives access to a ChatServiceProvider through one provider method.
 */
package com.galvoro.chat

interface HostChatService{
  fun provideChatServiceProvider(): ChatServiceProvider
}
