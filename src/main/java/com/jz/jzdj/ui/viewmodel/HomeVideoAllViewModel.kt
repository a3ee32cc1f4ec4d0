/*
 * Adds no members; all behaviour is inherited from ActionAdViewModel.
 */
package com.jz.jzdj.ui.viewmodel

class HomeVideoAllViewModel : ActionAdViewModel() {
}
