/*
 * Marker annotation for classes, kept at runtime so reflection can find it.
 */
package app.meta

@Target(AnnotationTarget.CLASS) // 注解可以加在类上
@Retention(AnnotationRetention.RUNTIME)
annotation class ClassAnnotation
