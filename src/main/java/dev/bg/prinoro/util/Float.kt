package dev.bg.prinoro.util

/** The number with two digits after the point, e.g. 66.666664 as "66.67". */
fun Float.decimalPlaces(): String = "%.2f".format(this)
