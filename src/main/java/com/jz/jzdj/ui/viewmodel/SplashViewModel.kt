/*
 * Splash view model that adds nothing and inherits ActionAdViewModel unchanged.
 */
package com.jz.jzdj.ui.viewmodel

class SplashViewModel : ActionAdViewModel()
