/*
 * Sends the three scan-login requests through ScanLoginApi and publishes their outcomes to
 * LiveData fields. Each method builds a request body, applies the RxUtils schedulers, binds the
 * stream to owner's lifecycle and subscribes its own observer, which posts into the matching
 * field.
 */
package com.pelriria.base.lifecycle

import androidx.lifecycle.MutableLiveData

import com.pelriria.base.api.ScanLoginApi
import com.pelriria.base.rx.RxUtils

class ScanLoginVM : BaseModel() {
	var engineCodeResult: MutableLiveData<Any?> = MutableLiveData()
	/**
	 * Always sends QR type 1, with the caller's code as seqNo.
	 */
	fun engineCode(qrCode: String?) {
		getRetrofitService(ScanLoginApi::class.java)
			.engineCode(EngineLoginDto(qrCode, 1))
			.compose(RxUtils.applySchedulers())
			.`as`(RxUtils.bindLifeCycle(owner))
			.subscribeWith(ScanLoginVMEngineCodeRequestDefault2(false, this, this, this))
	}

	var engineLoginResult: MutableLiveData<EngineLoginBean?> = MutableLiveData();
	/**
	 * Unlike engineCode, this passes the caller's QR type through unchanged.
	 */
	fun engineLogin(qrCode: String?, qrType: Int?) {
		getRetrofitService(
			ScanLoginApi::class.java
		)
			.engineLogin(EngineLoginDto(qrCode, qrType))
			.compose(RxUtils.applySchedulers())
			.`as`(RxUtils.bindLifeCycle(owner))
			.subscribeWith(ScanLoginVMEngineLoginRequestDefault2(false, this, this, this))
	}

	/**
	 * Set to true when the change-account call finishes, whether it succeeded or failed.
	 */
	var engineReleaseResult: MutableLiveData<Boolean?> = MutableLiveData()
	fun engineChangeAccount(requestId: String) {
		getRetrofitService(ScanLoginApi::class.java)
			.engineChangeAccountLogin(EngineChangeAccountBean(requestId))
			.compose(RxUtils.applySchedulers())
			.`as`(RxUtils.bindLifeCycle(owner))
			.subscribeWith(ScanLoginVMEngineChangeAccountRequestDefault2(false, this, this, this))
	}

}
