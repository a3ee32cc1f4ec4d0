package com.jz.jzdj.data.response

/** bot/token: the support chat's form and the user's access token. */
class BotBean(val form_id: String = "", val token: String = "")
