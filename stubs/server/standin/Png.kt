/*
 * Writes size×size 8-bit RGB rows, each led by filter byte 0, deflates them into one IDAT chunk,
 * and frames IHDR, IDAT and IEND with length and CRC32.
 */
package standin

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.zip.CRC32
import java.util.zip.Deflater

/** Part of the backend stand-in: a small one-colour PNG for every image the app loads. */
object Png {
    fun solid(seed: Int, size: Int = 64): ByteArray {
        val rgb = intArrayOf(0x60 + (seed and 0x7f), 0x80 + (seed shr 8 and 0x7f), 0x80 + (seed shr 16 and 0x7f))
        val raw = ByteArrayOutputStream()
        repeat(size) {
            raw.write(0)
            repeat(size) { rgb.forEach { c -> raw.write(c) } }
        }
        val deflater = Deflater().apply { setInput(raw.toByteArray()); finish() }
        val buf = ByteArray(raw.size() + 64)
        val idat = buf.copyOf(deflater.deflate(buf))
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        val ihdr = ByteArrayOutputStream().apply {
            DataOutputStream(this).apply { writeInt(size); writeInt(size); write(byteArrayOf(8, 2, 0, 0, 0)) }
        }.toByteArray()
        chunk(out, "IHDR", ihdr)
        chunk(out, "IDAT", idat)
        chunk(out, "IEND", ByteArray(0))
        return out.toByteArray()
    }

    private fun chunk(out: ByteArrayOutputStream, type: String, data: ByteArray) {
        val d = DataOutputStream(out)
        d.writeInt(data.size)
        val body = type.toByteArray() + data
        d.write(body)
        d.writeInt(CRC32().apply { update(body) }.value.toInt())
    }
}
