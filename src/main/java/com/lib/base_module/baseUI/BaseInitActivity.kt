package com.lib.base_module.baseUI

import androidx.appcompat.app.AppCompatActivity

/**
 * @description Activity 基类
 */
abstract class BaseInitActivity : AppCompatActivity() {
    /**
     * 布局文件id
     */
    abstract fun getLayoutId(): Int
}
