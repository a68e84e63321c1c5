/*
 * Groups the chat ViewModel and use-case binding modules so they can be included as one.
 */
package com.galvoro.chat.di

import dagger.Module

@Module(
    includes = [
        ChatVMModule::class,
        ChatBindsInterfaceModule::class
    ]
)
class ChatModule
