/*
 * Title, question strings, and mutable selectedIndex plus answer, both defaulting to -1.
 */
package com.jy.jkxtjilu.entity

data class JkxtSleepProjectEntity(
    val title: String,
    val question: List<String>,
    var selectedIndex: Int = -1,
    val answer: Int = -1
)
