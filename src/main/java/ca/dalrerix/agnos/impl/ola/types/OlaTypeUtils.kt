/*
 * Loose helper functions with no shared state: Int and Long arithmetic, StringBuilder steps that
 * append a value and then record or print the builder's text, Hashtable and HashMap puts, and
 * Parcel reads and writes. Others create a zzay, zzfa or zzae, call zza with the given Int and
 * take zzb(). Two of those hand the zzb() result to a FieldDescriptor.Builder before building it.
 */
package ca.dalrerix.agnos.impl.ola.types

import com.google.android.gms.internal.mlkit_common.zzay
import com.google.android.gms.internal.mlkit_vision_barcode.zzfa
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdn
import com.google.android.gms.internal.mlkit_vision_common.zzae
import com.google.firebase.encoders.FieldDescriptor

/**
 * Adds i1 and i2 to whatever zzdn.zzA returns for i; Int overflow wraps silently.
 */
fun combine(i: Int, i1: Int, i2: Int): Int = zzdn.zzA(i) + i1 + i2


/**
 * Computes (i + i1 - i2) % i3 with Kotlin's remainder, which keeps the dividend's sign: i=1, i1=2,
 * i2=5, i3=4 gives -2, not 2, and an i3 of zero throws ArithmeticException.
 */
fun wrapIndex(i: Int, i1: Int, i2: Int, i3: Int): Int {
    val diff = i1 - i2
    return (i + diff) % i3
}


/**
 * Appends i then c to sb, but returns i3 + i4, which does not depend on what was appended.
 */
fun appendAndSum(sb: StringBuilder, i: Int, c: Char, i3: Int, i4: Int) : Int { sb.append(i); sb.append(c); return i3 + i4 }

/**
 * Example: l1=3, r=4, l2=1, l3=2 gives 4*3+1+2 = 15; Long overflow wraps without error.
 */
fun multiplyAdd(l1: Long, r: Long, l2: Long, l3: Long) = r * l1 + l2 + l3

/**
 * Sets i on a fresh zzay and attaches its zzb() result to the builder as a property before
 * build(), so the returned descriptor carries that property.
 */
fun buildRequest(i: Int, descriptorBuilder: FieldDescriptor.Builder): FieldDescriptor {
    zzay().apply {
        zza(i)
        descriptorBuilder.withProperty(zzb())
    }
    return descriptorBuilder.build()
}


/**
 * The parcel is recycled right after the binder is read, so the caller must not use the parcel
 * afterwards.
 */
fun readWrapper(parcel: android.os.Parcel): com.google.android.gms.dynamic.IObjectWrapper?
        = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()).apply { parcel.recycle() }

fun createAnnotation(i: Int) = zzay().run { zza(i); zzb() }

/**
 * The cast throws ClassCastException if annotation is not a Java annotation, and an existing entry
 * for the same annotation type is overwritten with replacement; the returned zzay value depends
 * only on i.
 */
fun putAnnotationAndCreate(
        annotation: com.google.android.gms.internal.mlkit_common.zzbc,
        annotations: java.util.HashMap<Class<out Annotation>, com.google.android.gms.internal.mlkit_common.zzbc>,
        replacement: com.google.android.gms.internal.mlkit_common.zzbc,
        replacements: java.util.HashMap<Class<out Annotation>, com.google.android.gms.internal.mlkit_common.zzbc>,
        i: Int): com.google.android.gms.internal.mlkit_common.zzbc
{
    annotations.put((annotation as java.lang.annotation.Annotation).annotationType(), replacement)
    java.util.Collections.unmodifiableMap(java.util.HashMap(replacements))
    return zzay().run { zza(i); zzb() }
}

fun createBarcode(i: Int) = zzfa().run { zza(i); zzb() }

fun putBarcodeAndCreate(
        barcode: com.google.android.gms.internal.mlkit_vision_barcode.zzfe,
        barcodes: java.util.HashMap<Class<out Annotation>, com.google.android.gms.internal.mlkit_vision_barcode.zzfe>,
        replacement: com.google.android.gms.internal.mlkit_vision_barcode.zzfe,
        replacements: java.util.HashMap<Class<out Annotation>, com.google.android.gms.internal.mlkit_vision_barcode.zzfe>,
        i: Int): com.google.android.gms.internal.mlkit_vision_barcode.zzfe
{
    barcodes.put((barcode as java.lang.annotation.Annotation).annotationType(), replacement)
    java.util.Collections.unmodifiableMap(java.util.HashMap(replacements))
    return zzfa().run { zza(i); zzb() }
}

fun createVisionCommon(i: Int) = zzae().run { zza(i); zzb() }

/**
 * Hashtable rejects null keys, so a null character throws NullPointerException; the returned value
 * is just c, unrelated to the put.
 */
fun putCharCode(i: Int, hashtable: java.util.Hashtable<Char?, Int>, character: Char?, c: Char): Char? {
    hashtable.put(character, i)
    return c
}

/**
 * Returns a new builder seeded with s, so callers use the result as their next builder while the
 * old builder's text stays in the list.
 */
fun appendLongToList(sb: StringBuilder, l: Long, list: ArrayList<String>, s: String)
    = run { sb.append(l); list.add(sb.toString()); StringBuilder(s) }

fun appendAndPrint(sb: StringBuilder, s: String, printer: java.io.PrintWriter, s2: String)
        = run { sb.append(s); printer.println(sb.toString()); StringBuilder().append(s2) }

/**
 * Shallow copy: later changes to map do not show through, and mutating the result throws
 * UnsupportedOperationException.
 */
fun <K, V> unmodifiableCopy(map: java.util.HashMap<K, V>)
        = java.util.Collections.unmodifiableMap(java.util.HashMap(map))

fun createProperty(c: Class<*>, name: String, signature: String, flags: Int) : kotlin.reflect.KProperty1<*, *>
        = kotlin.jvm.internal.Reflection.property1(kotlin.jvm.internal.PropertyReference1Impl(c, name, signature, flags))

fun putCurrencyBytes(
        byte1: Byte, table: java.util.Hashtable<com.stripe.bbpos.bbdevice.BBDeviceController.CurrencyCharacter, Byte>,
        character1: com.stripe.bbpos.bbdevice.BBDeviceController.CurrencyCharacter,
        byte2: Byte, character2: com.stripe.bbpos.bbdevice.BBDeviceController.CurrencyCharacter)
{
    table.put(character1, byte1)
    table.put(character2, byte2)
}

/**
 * i is written before i2 is checked, so a null i2 throws NullPointerException after one Int is
 * already in the parcel.
 */
fun writeIntPair(p: android.os.Parcel, i: Int, i2: Int?) { p.writeInt(i); p.writeInt(i2!!) }

fun putAnnotationInto(
        annotation: com.google.android.gms.internal.mlkit_common.zzbc,
        annotations: java.util.HashMap<Class<out Annotation>, com.google.android.gms.internal.mlkit_common.zzbc>,
        replacement: com.google.android.gms.internal.mlkit_common.zzbc,
        replacements: java.util.HashMap<Class<out Annotation>, com.google.android.gms.internal.mlkit_common.zzbc>)
{
    annotations.put((annotation as java.lang.annotation.Annotation).annotationType(), replacement)
    java.util.Collections.unmodifiableMap(java.util.HashMap(replacements))
}


fun putBarcodeInto(
        barcode: com.google.android.gms.internal.mlkit_vision_barcode.zzfe,
        barcodes: java.util.HashMap<Class<out Annotation>, com.google.android.gms.internal.mlkit_vision_barcode.zzfe>,
        replacement: com.google.android.gms.internal.mlkit_vision_barcode.zzfe,
        replacements: java.util.HashMap<Class<out Annotation>, com.google.android.gms.internal.mlkit_vision_barcode.zzfe>){
    barcodes.put((barcode as java.lang.annotation.Annotation).annotationType(), replacement)
    java.util.Collections.unmodifiableMap(java.util.HashMap(replacements))
}

/**
 * Each list entry is the builder's whole text so far; calling twice on one builder with 1 then 2
 * yields entries "1" and "12".
 */
fun appendLongTo(v: StringBuilder, longValue: Long, list: java.util.ArrayList<String>) { v.append(longValue); list.add(v.toString()) }

fun appendBoxedLongTo(v: StringBuilder, value: Long?, list: java.util.ArrayList<String>) { v.append(value); list.add(v.toString()) }

fun appendListTo(v: StringBuilder, list: java.util.ArrayList<String>, other: List<*>) {
    v.append(other); list.add(v.toString())
}

/**
 * Example: 10, 3, 2, 4 gives 5 % 4 = 1; a negative difference gives a result that is negative or
 * zero, and an i4 of zero throws ArithmeticException.
 */
fun wrapDifference(i: Int, i2: Int, i3: Int, i4: Int) : Int {
    val diff = i - i2 - i3
    return diff % i4
}

fun buildBarcodeRequest(i: Int, descriptorBuilder: FieldDescriptor.Builder): FieldDescriptor {
    zzfa().apply {
        zza(i)
        descriptorBuilder.withProperty(zzb())
    }
    return descriptorBuilder.build()
}
