/*
 * Helpers for RxJava streams, used through compose or as. They subscribe on the io pool and
 * deliver on the Android main thread, and bindLifeCycle gives an AutoDispose converter tied to a
 * lifecycle owner.
 */
package com.pelriria.base.rx

import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.FlowableTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxUtils {
    fun <T> bindLifeCycle(owner: LifecycleOwner): AutoDisposeConverter<T> {
        // Disposal follows AndroidLifecycleScopeProvider's default mapping: the subscription ends
        // at the event that corresponds to the owner's state at subscribe time.
        return AutoDispose.autoDisposable<T>(AndroidLifecycleScopeProvider.from(owner) as ScopeProvider)
    }

    /**
     * If upstream already has a subscribeOn nearer the source, that one sets the subscription
     * thread. observeOn moves everything downstream of this point to the main thread.
     */
    fun <T> applySchedulers(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }

    fun <T> applySchedulersFlowable(): FlowableTransformer<T, T> {
        return FlowableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }

    fun <T> applySchedulersSingle(): SingleTransformer<T, T> {
        return SingleTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
