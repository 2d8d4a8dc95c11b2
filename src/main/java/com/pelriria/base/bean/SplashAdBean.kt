/*
 * Models a splash advertisement that Gson fills from the JSON keys named in SerializedName, with
 * nested rule, link and countdown data. Its accessors lift display decisions such as countdown,
 * show window, times, id and image out of the rules list.
 */
package com.pelriria.base.bean

import com.google.gson.annotations.SerializedName
import com.pelriria.base.utils.toIntWithDefault

/**
 * Every accessor reads only the first rule; a non-null but empty rules list reads as no rule.
 */
data class SplashAdBean(

	@field:SerializedName("linkParam")
	var linkParam: String? = null,

	@field:SerializedName("rules")
	var rules: List<SplashAdBean.Rule>? = null,

	@field:SerializedName("skipParam")
	var skipParam: String? = null
) {
	/**
	 * Only the exact string "1" enables the countdown; null or any other value gives false.
	 */
	fun isShowCountdown(): Boolean {
		val persistTime = rules?.firstOrNull()?.persistTime?.isCountDown
		return persistTime == "1"
	}

	/**
	 * Null when there is no rule, persistTime or playTracks; otherwise playTracks is parsed with 0
	 * as its default.
	 */
	fun countDownTime(): Int? {
		return rules?.firstOrNull()?.persistTime?.playTracks?.toIntWithDefault(0)
	}

	/**
	 * Uses strict bounds against epoch milliseconds: start 1000 and end 2000 give true at 1500 but
	 * false at 1000 or 2000. A missing end becomes 0, so the window never opens, and a non-numeric
	 * string makes toLong throw.
	 */
	fun isInShowTime(): Boolean {
		val curTime = System.currentTimeMillis()
		val rule = rules?.firstOrNull() ?: return false
		val start = rule.startTime?.toLong() ?: 0L
		val end = rule.endTime?.toLong() ?: 0L

		return start < curTime && end > curTime
	}

	/**
	 * Gives 0 both when the rule or times is missing and as the parser's default.
	 */
	val times: Int get() {
		return rules?.firstOrNull()?.times?.toIntWithDefault(0) ?: 0
	}

	val id: String? get() {
		return rules?.firstOrNull()?.id
	}

	val imageUrl: String? get() {
		return rules?.firstOrNull()?.image
	}

	fun rule(): SplashAdBean.Rule? {
		return rules?.firstOrNull()
	}

	data class Rule(

		@field:SerializedName("endTime")
		var endTime: String? = null,

		@field:SerializedName("id")
		var id: String? = null,

		@field:SerializedName("image")
		var image: String? = null,

		@field:SerializedName("link")
		var link: SplashAdBean.Rule.Link? = null,

		@field:SerializedName("persistTime")
		var persistTime: SplashAdBean.Rule.PersistTime? = null,

		@field:SerializedName("skip")
		var skip: String? = null,

		@field:SerializedName("startTime")
		var startTime: String? = null,

		@field:SerializedName("times")
		var times: String? = null
	) {
		data class Link(

			@field:SerializedName("linkContent")
			var linkContent: LinkContent? = null,

			@field:SerializedName("linkType")
			var linkType: String? = null
		) {
			data class LinkContent(

				@field:SerializedName("id")
				var id: String? = null,

				@field:SerializedName("name")
				var name: String? = null,

				@field:SerializedName("url")
				var url: String? = null
			)
		}

		data class PersistTime(

			@field:SerializedName("isCountDown")
			var isCountDown: String? = null,

			@field:SerializedName("playTracks")
			var playTracks: String? = null
		)
	}
}
