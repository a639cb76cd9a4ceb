package com.caldavio.foot.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the ViewBinding named as a type argument of the owner's class or one of its
 * superclasses (e.g. CommonActivity : Hilt_CommonActivity<ActivityCommonBinding>).
 */
fun <VB : ViewBinding> inflateBindingWithGeneric(owner: Any, inflater: LayoutInflater): VB =
    withGenericBindingClass(owner) { it.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) }

fun <VB : ViewBinding> inflateBindingWithGeneric(
    owner: Any,
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): VB = withGenericBindingClass(owner) {
    it.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, attachToParent)
}

@Suppress("UNCHECKED_CAST")
private fun <VB : ViewBinding> withGenericBindingClass(owner: Any, inflate: (Class<*>) -> Any?): VB {
    var clazz: Class<*>? = owner.javaClass
    while (clazz != null) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            type.actualTypeArguments.forEach {
                if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) {
                    return inflate(it) as VB
                }
            }
        }
        clazz = clazz.superclass
    }
    throw IllegalArgumentException("no ViewBinding type argument on ${owner.javaClass}")
}
