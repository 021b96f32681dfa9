package app.cinema.ui

import android.content.Context
import android.content.SharedPreferences

/*
 * The Kotlin faces of the shared helpers: the screens' coroutines call these as extensions or bare
 * functions; each hands on to ErrorUtils, CinemaUtils or AppSettings.
 */

fun Context.dpToPx(dp: Int): Int = ErrorUtils.dpToPx(this, dp)

@JvmName("dpToPxOf")
fun dpToPx(context: Context, dp: Int): Int = ErrorUtils.dpToPx(context, dp)

fun Context.showToast(message: String?) = ErrorUtils.showToast(this, message)

fun g0.v_2.showToastOf(message: String?) = ErrorUtils.showToastOf(this, message)

fun Throwable.networkErrorMessage(): String = ErrorUtils.networkErrorMessage(this)

@JvmName("networkErrorMessageOf")
fun networkErrorMessage(error: Throwable): String = ErrorUtils.networkErrorMessage(error)

fun createDialog(context: Context, layoutRes: Int, widthDp: Int): w3.b_2 = CinemaUtils.createDialog(context, layoutRes, widthDp)

fun getPrefs(): SharedPreferences = AppSettings.getPrefs()

fun getAccountKey(): String = AppSettings.getAccountKey()

fun dpToPxOfView(dp: Int, fragment: g0.v_2): Int = ErrorUtils.dpToPxOfView(dp, fragment)

fun categoryOf(name: String): String = ErrorUtils.categoryOf(name)

fun shortTitle(name: String): String = ErrorUtils.shortTitle(name)

fun applyWindowInsets(view: android.view.View) = ErrorUtils.applyWindowInsets(view)
