/*
 * Holds a music item's title, image resource id and listen count.
 */
package com.jy.jkxtjilu.entity

data class JkxtMusicEntity(
    val title: String,
    val res_img: Int,
    val listen_count: Int
)
