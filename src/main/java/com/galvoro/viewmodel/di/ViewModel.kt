/*
 * Creates Android ViewModels through an injected ViewModelFactory, wrapping each call in an
 * initializer-based factory so the store owner caches the result. In Compose, Inject puts a
 * factory into LocalViewModelFactory and daggerViewModel reads it back, so daggerViewModel must be
 * called inside Inject's content. Outside Compose, takeViewModel gets the factory through the
 * owner's Activity context, and its arguments from intent extras or fragment arguments. Each path
 * hands the factory a SavedStateHandle built from the creation extras plus a non-null Bundle,
 * wrapped in ViewModelArgs.
 */
package com.galvoro.viewmodel.di

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import dagger.android.AndroidInjection
import dagger.android.support.AndroidSupportInjection
import kotlin.reflect.KClass

/**
 * Fails with IllegalStateException when no enclosing Inject provided a factory; it is published
 * because the public inline daggerViewModel calls it.
 */
@PublishedApi
@Composable
internal fun getViewModelFactory(): ViewModelFactory =
    LocalViewModelFactory.current
        ?: error("No ViewModelFactory was provided via LocalViewModelFactory")

// Provides the factory taken from the application's ViewModelComponentHost.
@Composable
fun Inject(content: @Composable () -> Unit) {
    // The cast throws ClassCastException if the application does not implement
    // ViewModelComponentHost.
    val viewModelFactory = LocalContext.current.applicationContext.let {
        (it as ViewModelComponentHost).viewModelComponent.viewModelFactory
    }
    CompositionLocalProvider(
        LocalViewModelFactory provides viewModelFactory,
        content = content,
    )
}

/**
 * Provides the given factory as-is instead of taking it from the application.
 */
@Composable
fun Inject(viewModelFactory: ViewModelFactory, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalViewModelFactory provides viewModelFactory,
        content = content,
    )
}

// Falls back to LocalViewModelStoreOwner when no owner is given.
@Composable
inline fun <reified VM : ViewModel> daggerViewModel(
    viewModelStoreOwner: ViewModelStoreOwner? = null,
    args: Bundle? = null,
): VM {
    // A null args becomes an empty Bundle, so ViewModelArgs always receives one.
    val finalArgs = args ?: Bundle()
    val viewModelFactory = getViewModelFactory()
    // The callback is remembered per factory and args pair, and the store runs it only when it
    // holds no instance of VM yet.
    val finalCreationCallback: CreationExtras.() -> VM = remember(viewModelFactory, finalArgs) {
        {
            // createSavedStateHandle reads keys from the CreationExtras receiver and throws when
            // they are absent, as with CreationExtras.Empty.
            viewModelFactory.create(VM::class.java, ViewModelArgs(createSavedStateHandle(), finalArgs))
        }
    }
    val finalViewModelStoreOwner = viewModelStoreOwner ?: LocalViewModelStoreOwner.current
    checkNotNull(finalViewModelStoreOwner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    val viewModelFactoryGen = InitializerViewModelFactoryBuilder().apply {
        addInitializer(VM::class, finalCreationCallback)
    }.build()
    // Returns the instance the owner already stores for VM, if any; the generated factory is
    // consulted only on the first request.
    return viewModel(
        modelClass = VM::class,
        viewModelStoreOwner = finalViewModelStoreOwner,
        factory = viewModelFactoryGen,
        extras = if (finalViewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            (finalViewModelStoreOwner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        },
    )
}

/**
 * A Fragment resolves to its Activity via requireActivity, which throws when the fragment is
 * detached; any other owner throws IllegalArgumentException.
 */
fun ViewModelStoreOwner.getContext(): Context = when (this) {
    is Activity -> this
    is Fragment -> requireActivity()
    else -> throw IllegalArgumentException("${this::class.simpleName} cannot get Context")
}

/**
 * Only ComponentActivity and Fragment supply default extras; other owners get Empty, which the
 * SavedStateHandle creation cannot use.
 */
fun ViewModelStoreOwner.getCreationExtras(): CreationExtras = when (this) {
    is ComponentActivity -> defaultViewModelCreationExtras
    is Fragment -> defaultViewModelCreationExtras
    else -> CreationExtras.Empty
}

/**
 * Other owner types yield null, which callers replace with an empty Bundle.
 */
fun ViewModelStoreOwner.getFinalArgs(): Bundle? = when (this) {
    is Activity -> intent.extras
    is Fragment -> arguments
    else -> null
}

/**
 * Non-reified variant for callers that hold only a KClass; the initializer is registered under
 * that same class so the lookup below finds it.
 */
fun <VM : ViewModel> ViewModelStoreOwner.takeViewModel(vmClazz: KClass<VM>): VM {
    val args = this.getFinalArgs() ?: Bundle()
    val viewModelFactory =  this.getContext().let { context ->
        context.viewModelComponent.viewModelFactory
    }
    val viewModelFactoryGen = InitializerViewModelFactoryBuilder().apply {
        addInitializer(vmClazz, {
            viewModelFactory.create(vmClazz.java, ViewModelArgs(createSavedStateHandle(), args))
        })
    }.build()
    // Returns the stored instance for vmClazz, or runs the initializer with this owner's extras to
    // create one.
    return ViewModelProvider.create(
        owner = this,
        factory = viewModelFactoryGen,
        extras = this.getCreationExtras())[vmClazz]
}

/**
 * Reified variant; initializer registers under VM::class, matching the lookup key below.
 */
inline fun <reified VM : ViewModel> ViewModelStoreOwner.takeViewModel(): VM {
    val args = this.getFinalArgs() ?: Bundle()
    val viewModelFactory = this.getContext().let { context ->
        context.viewModelComponent.viewModelFactory
    }
    val viewModelFactoryGen = InitializerViewModelFactoryBuilder().apply {
        initializer {
            viewModelFactory.create(VM::class.java, ViewModelArgs(createSavedStateHandle(), args))
        }
    }.build()
    return ViewModelProvider.create(
        owner = this,
        factory = viewModelFactoryGen,
        extras = this.getCreationExtras())[VM::class]
}

/**
 * Runs dagger-android member injection on this fragment, which throws if no injector is found.
 */
fun Fragment.enableInject() = AndroidSupportInjection.inject(this)

fun Activity.enableInject() = AndroidInjection.inject(this)
