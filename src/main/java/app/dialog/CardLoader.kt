@file:JvmName("CardLoaderFunctions")

package app.dialog

/* Kotlin names of the CardLoaderKt functions (the facade stays for Java callers). */

fun fetchCurrentCard() = CardLoaderKt.fetchCurrentCard()

fun fetchOtherCard() = CardLoaderKt.fetchOtherCard()
