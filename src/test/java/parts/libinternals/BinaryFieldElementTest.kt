/*
 * Checks four binary-field element classes against Bouncy Castle's SecT elements of the same
 * width: 131, 239, 283 and 409 bits. Each Field pairs a width with the constructor under test and
 * the reference constructor, and both tests loop over all four. The arithmetic test gives both
 * sides the same random values, compares quotients and squares, and checks that a value times its
 * inverse is one. The bounds test passes a value one bit wider than the field.
 */
package parts.libinternals

import java.math.BigInteger
import java.util.Random
import org.bouncycastle.math.ec.ECFieldElement
import org.bouncycastle.math.ec.custom.sec.SecT131FieldElement
import org.bouncycastle.math.ec.custom.sec.SecT239FieldElement
import org.bouncycastle.math.ec.custom.sec.SecT283FieldElement
import org.bouncycastle.math.ec.custom.sec.SecT409FieldElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.BinaryField131Element
import unnamed.BinaryField409Element
import unnamed.BinaryFieldElement283
import unnamed.Sect239FieldElement

/**
 * The binary-field element copies: their inversion chains and squaring, on Bouncy Castle's field helpers, give what the
 * served elements give, and they reject values wider than the field.
 */
class BinaryFieldElementTest {
  private class Field(val bits: Int, val copy: (BigInteger) -> ECFieldElement, val served: (BigInteger) -> ECFieldElement)

  private val fields = listOf(
    Field(131, ::BinaryField131Element, ::SecT131FieldElement),
    Field(239, ::Sect239FieldElement, ::SecT239FieldElement),
    Field(283, ::BinaryFieldElement283, ::SecT283FieldElement),
    Field(409, ::BinaryField409Element, ::SecT409FieldElement),
  )

  @Test
  fun arithmeticMatchesTheServedElements() {
    val random = Random(7)
    for (field in fields) repeat(20) {
      // BigInteger(bits, random) is uniform in [0, 2^bits); max(ONE) turns a zero draw into 1,
      // because zero has no inverse and cannot be a divisor.
      val x = BigInteger(field.bits, random).max(BigInteger.ONE)
      val y = BigInteger(field.bits, random).max(BigInteger.ONE)
      val (a, b) = field.copy(x) to field.copy(y)
      val (c, d) = field.served(x) to field.served(y)
      assertEquals(c.divide(d).toBigInteger(), a.divide(b).toBigInteger())
      assertEquals(c.square().toBigInteger(), a.square().toBigInteger())
      assertTrue(a.multiply(a.invert()).isOne)
    }
  }

  @Test
  fun valuesWiderThanTheFieldAreRejected() {
    for (field in fields) {
      assertThrows(IllegalArgumentException::class.java) { field.copy(BigInteger.ONE.shiftLeft(field.bits)) }
    }
  }
}
