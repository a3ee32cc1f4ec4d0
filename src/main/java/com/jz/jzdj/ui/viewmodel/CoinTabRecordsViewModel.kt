package com.jz.jzdj.ui.viewmodel

/**
 * 书币记录
 */

class CoinTabRecordsViewModel : ActionAdViewModel() {
}
