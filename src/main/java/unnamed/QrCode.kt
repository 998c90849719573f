package unnamed

/**
 * A QR code (ISO/IEC 18004, model 2) of some text in byte mode (UTF-8), the smallest version
 * that holds it at the given error correction level, with the mask of the lowest penalty.
 * [isDark] tells a module's colour; [size] is the number of modules per side.
 */
class QrCode private constructor(@JvmField val version: Int, private val ecl: Ecc) {
    enum class Ecc(val formatBits: Int, val ordinalIndex: Int) { LOW(1, 0), MEDIUM(0, 1), QUARTILE(3, 2), HIGH(2, 3) }

    @JvmField val size: Int = version * 4 + 17
    private val modules = Array(size) { BooleanArray(size) }
    private val isFunction = Array(size) { BooleanArray(size) }

    fun isDark(x: Int, y: Int): Boolean = x in 0 until size && y in 0 until size && modules[y][x]

    companion object {
        private val ECC_CODEWORDS_PER_BLOCK = arrayOf(
            intArrayOf(-1, 7, 10, 15, 20, 26, 18, 20, 24, 30, 18, 20, 24, 26, 30, 22, 24, 28, 30, 28, 28, 28, 28, 30, 30, 26, 28, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30),
            intArrayOf(-1, 10, 16, 26, 18, 24, 16, 18, 22, 22, 26, 30, 22, 22, 24, 24, 28, 28, 26, 26, 26, 26, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28),
            intArrayOf(-1, 13, 22, 18, 26, 18, 24, 18, 22, 20, 24, 28, 26, 24, 20, 30, 24, 28, 28, 26, 30, 28, 30, 30, 30, 30, 28, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30),
            intArrayOf(-1, 17, 28, 22, 16, 22, 28, 26, 26, 24, 28, 24, 28, 22, 24, 24, 30, 28, 28, 26, 28, 30, 24, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30),
        )
        private val NUM_ERROR_CORRECTION_BLOCKS = arrayOf(
            intArrayOf(-1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 4, 4, 4, 4, 4, 6, 6, 6, 6, 7, 8, 8, 9, 9, 10, 12, 12, 12, 13, 14, 15, 16, 17, 18, 19, 19, 20, 21, 22, 24, 25),
            intArrayOf(-1, 1, 1, 1, 2, 2, 4, 4, 4, 5, 5, 5, 8, 9, 9, 10, 10, 11, 13, 14, 16, 17, 17, 18, 20, 21, 23, 25, 26, 28, 29, 31, 33, 35, 37, 38, 40, 43, 45, 47, 49),
            intArrayOf(-1, 1, 1, 2, 2, 4, 4, 6, 6, 8, 8, 8, 10, 12, 16, 12, 17, 16, 18, 21, 20, 23, 23, 25, 27, 29, 34, 34, 35, 38, 40, 43, 45, 48, 51, 53, 56, 59, 62, 65, 68),
            intArrayOf(-1, 1, 1, 2, 4, 4, 4, 5, 6, 8, 8, 11, 11, 16, 16, 18, 16, 19, 21, 25, 25, 25, 34, 30, 32, 35, 37, 40, 42, 45, 48, 51, 54, 57, 60, 63, 66, 70, 74, 77, 81),
        )

        /** The code of [text], or an IllegalArgumentException when even version 40 cannot hold it. */
        @JvmStatic
        @JvmOverloads
        fun encode(text: String, ecl: Ecc = Ecc.MEDIUM): QrCode {
            val data = text.toByteArray(Charsets.UTF_8)
            var version = 1
            while (true) {
                val capacityBits = dataCodewords(version, ecl) * 8
                val countBits = if (version <= 9) 8 else 16
                if (4 + countBits + data.size * 8 <= capacityBits) {
                    break
                }
                require(version < 40) { "Text too long for a QR code" }
                version++
            }
            val countBits = if (version <= 9) 8 else 16
            val bits = BitBuffer()
            bits.append(0x4, 4)
            bits.append(data.size, countBits)
            for (b in data) {
                bits.append(b.toInt() and 0xFF, 8)
            }
            val capacityBits = dataCodewords(version, ecl) * 8
            bits.append(0, minOf(4, capacityBits - bits.length))
            bits.append(0, (8 - bits.length % 8) % 8)
            var pad = 0xEC
            while (bits.length < capacityBits) {
                bits.append(pad, 8)
                pad = pad xor (0xEC xor 0x11)
            }
            val codewords = ByteArray(bits.length / 8)
            for (i in 0 until bits.length) {
                if (bits[i]) {
                    codewords[i ushr 3] = (codewords[i ushr 3].toInt() or (1 shl (7 - (i and 7)))).toByte()
                }
            }
            val qr = QrCode(version, ecl)
            qr.drawFunctionPatterns()
            qr.drawCodewords(qr.addEccAndInterleave(codewords))
            var best = 0
            var minPenalty = Int.MAX_VALUE
            for (mask in 0 until 8) {
                qr.applyMask(mask)
                qr.drawFormatBits(mask)
                val penalty = qr.penaltyScore()
                if (penalty < minPenalty) {
                    best = mask
                    minPenalty = penalty
                }
                qr.applyMask(mask)
            }
            qr.applyMask(best)
            qr.drawFormatBits(best)
            return qr
        }

        private fun rawDataModules(ver: Int): Int {
            var result = (16 * ver + 128) * ver + 64
            if (ver >= 2) {
                val numAlign = ver / 7 + 2
                result -= (25 * numAlign - 10) * numAlign - 55
                if (ver >= 7) {
                    result -= 36
                }
            }
            return result
        }

        private fun dataCodewords(ver: Int, ecl: Ecc): Int =
            rawDataModules(ver) / 8 - ECC_CODEWORDS_PER_BLOCK[ecl.ordinalIndex][ver] * NUM_ERROR_CORRECTION_BLOCKS[ecl.ordinalIndex][ver]

        private fun reedSolomonDivisor(degree: Int): ByteArray {
            val result = ByteArray(degree)
            result[degree - 1] = 1
            var root = 1
            for (i in 0 until degree) {
                for (j in 0 until degree) {
                    result[j] = multiply(result[j].toInt() and 0xFF, root).toByte()
                    if (j + 1 < degree) {
                        result[j] = (result[j].toInt() xor result[j + 1].toInt()).toByte()
                    }
                }
                root = multiply(root, 0x02)
            }
            return result
        }

        private fun reedSolomonRemainder(data: ByteArray, divisor: ByteArray): ByteArray {
            val result = ByteArray(divisor.size)
            for (b in data) {
                val factor = (b.toInt() xor result[0].toInt()) and 0xFF
                System.arraycopy(result, 1, result, 0, result.size - 1)
                result[result.size - 1] = 0
                for (i in result.indices) {
                    result[i] = (result[i].toInt() xor multiply(divisor[i].toInt() and 0xFF, factor)).toByte()
                }
            }
            return result
        }

        // Multiplication in GF(2^8) modulo x^8 + x^4 + x^3 + x^2 + 1.
        private fun multiply(x: Int, y: Int): Int {
            var z = 0
            for (i in 7 downTo 0) {
                z = (z shl 1) xor ((z ushr 7) * 0x11D)
                z = z xor ((y ushr i) and 1) * x
            }
            return z
        }
    }

    private fun setFunction(x: Int, y: Int, dark: Boolean) {
        modules[y][x] = dark
        isFunction[y][x] = true
    }

    private fun drawFunctionPatterns() {
        for (i in 0 until size) {
            setFunction(6, i, i % 2 == 0)
            setFunction(i, 6, i % 2 == 0)
        }
        drawFinder(3, 3)
        drawFinder(size - 4, 3)
        drawFinder(3, size - 4)
        val positions = alignmentPositions()
        val n = positions.size
        for (i in 0 until n) {
            for (j in 0 until n) {
                if (!(i == 0 && j == 0 || i == 0 && j == n - 1 || i == n - 1 && j == 0)) {
                    drawAlignment(positions[i], positions[j])
                }
            }
        }
        drawFormatBits(0)
        drawVersion()
    }

    private fun drawFormatBits(mask: Int) {
        val data = ecl.formatBits shl 3 or mask
        var rem = data
        for (i in 0 until 10) {
            rem = (rem shl 1) xor ((rem ushr 9) * 0x537)
        }
        val bits = (data shl 10 or rem) xor 0x5412
        for (i in 0..5) setFunction(8, i, bit(bits, i))
        setFunction(8, 7, bit(bits, 6))
        setFunction(8, 8, bit(bits, 7))
        setFunction(7, 8, bit(bits, 8))
        for (i in 9 until 15) setFunction(14 - i, 8, bit(bits, i))
        for (i in 0 until 8) setFunction(size - 1 - i, 8, bit(bits, i))
        for (i in 8 until 15) setFunction(8, size - 15 + i, bit(bits, i))
        setFunction(8, size - 8, true)
    }

    private fun drawVersion() {
        if (version < 7) {
            return
        }
        var rem = version
        for (i in 0 until 12) {
            rem = (rem shl 1) xor ((rem ushr 11) * 0x1F25)
        }
        val bits = version shl 12 or rem
        for (i in 0 until 18) {
            val dark = bit(bits, i)
            val a = size - 11 + i % 3
            val b = i / 3
            setFunction(a, b, dark)
            setFunction(b, a, dark)
        }
    }

    private fun drawFinder(x: Int, y: Int) {
        for (dy in -4..4) {
            for (dx in -4..4) {
                val dist = maxOf(Math.abs(dx), Math.abs(dy))
                val xx = x + dx
                val yy = y + dy
                if (xx in 0 until size && yy in 0 until size) {
                    setFunction(xx, yy, dist != 2 && dist != 4)
                }
            }
        }
    }

    private fun drawAlignment(x: Int, y: Int) {
        for (dy in -2..2) {
            for (dx in -2..2) {
                setFunction(x + dx, y + dy, maxOf(Math.abs(dx), Math.abs(dy)) != 1)
            }
        }
    }

    private fun alignmentPositions(): IntArray {
        if (version == 1) {
            return IntArray(0)
        }
        val numAlign = version / 7 + 2
        val step = if (version == 32) 26 else (version * 4 + numAlign * 2 + 1) / (numAlign * 2 - 2) * 2
        val result = IntArray(numAlign)
        result[0] = 6
        var pos = size - 7
        for (i in numAlign - 1 downTo 1) {
            result[i] = pos
            pos -= step
        }
        return result
    }

    private fun addEccAndInterleave(data: ByteArray): ByteArray {
        val numBlocks = NUM_ERROR_CORRECTION_BLOCKS[ecl.ordinalIndex][version]
        val blockEccLen = ECC_CODEWORDS_PER_BLOCK[ecl.ordinalIndex][version]
        val rawCodewords = rawDataModules(version) / 8
        val numShortBlocks = numBlocks - rawCodewords % numBlocks
        val shortBlockLen = rawCodewords / numBlocks
        val blocks = ArrayList<ByteArray>(numBlocks)
        val divisor = reedSolomonDivisor(blockEccLen)
        var k = 0
        for (i in 0 until numBlocks) {
            val datLen = shortBlockLen - blockEccLen + if (i < numShortBlocks) 0 else 1
            val dat = data.copyOfRange(k, k + datLen)
            k += datLen
            val block = dat.copyOf(shortBlockLen + 1)
            val ecc = reedSolomonRemainder(dat, divisor)
            System.arraycopy(ecc, 0, block, block.size - blockEccLen, ecc.size)
            blocks.add(block)
        }
        val result = ByteArray(rawCodewords)
        var out = 0
        for (i in 0 until blocks[0].size) {
            for (j in blocks.indices) {
                if (i != shortBlockLen - blockEccLen || j >= numShortBlocks) {
                    result[out++] = blocks[j][i]
                }
            }
        }
        return result
    }

    private fun drawCodewords(data: ByteArray) {
        var i = 0
        var right = size - 1
        while (right >= 1) {
            if (right == 6) {
                right = 5
            }
            for (vert in 0 until size) {
                for (j in 0 until 2) {
                    val x = right - j
                    val upward = (right + 1) and 2 == 0
                    val y = if (upward) size - 1 - vert else vert
                    if (!isFunction[y][x] && i < data.size * 8) {
                        modules[y][x] = bit(data[i ushr 3].toInt(), 7 - (i and 7))
                        i++
                    }
                }
            }
            right -= 2
        }
    }

    private fun applyMask(mask: Int) {
        for (y in 0 until size) {
            for (x in 0 until size) {
                val invert = when (mask) {
                    0 -> (x + y) % 2 == 0
                    1 -> y % 2 == 0
                    2 -> x % 3 == 0
                    3 -> (x + y) % 3 == 0
                    4 -> (x / 3 + y / 2) % 2 == 0
                    5 -> x * y % 2 + x * y % 3 == 0
                    6 -> (x * y % 2 + x * y % 3) % 2 == 0
                    else -> ((x + y) % 2 + x * y % 3) % 2 == 0
                }
                if (invert && !isFunction[y][x]) {
                    modules[y][x] = !modules[y][x]
                }
            }
        }
    }

    private fun penaltyScore(): Int {
        var result = 0
        for (y in 0 until size) {
            result += linePenalty { modules[y][it] }
        }
        for (x in 0 until size) {
            result += linePenalty { modules[it][x] }
        }
        for (y in 0 until size - 1) {
            for (x in 0 until size - 1) {
                val c = modules[y][x]
                if (c == modules[y][x + 1] && c == modules[y + 1][x] && c == modules[y + 1][x + 1]) {
                    result += 3
                }
            }
        }
        var dark = 0
        for (row in modules) {
            for (m in row) {
                if (m) dark++
            }
        }
        val total = size * size
        val k = (Math.abs(dark * 20 - total * 10) + total - 1) / total - 1
        result += k * 10
        return result
    }

    // Runs of five or more (N1) and finder-like 1:1:3:1:1 patterns with light on a side (N3).
    private inline fun linePenalty(at: (Int) -> Boolean): Int {
        var result = 0
        var runColor = false
        var runLength = 0
        val history = IntArray(7)
        for (i in 0 until size) {
            if (at(i) == runColor) {
                runLength++
                if (runLength == 5) result += 3 else if (runLength > 5) result++
            } else {
                addHistory(runLength, history)
                if (!runColor) result += finderLikeCount(history) * 40
                runColor = at(i)
                runLength = 1
            }
        }
        if (runColor) {
            addHistory(runLength, history)
            runLength = 0
        }
        runLength += size
        addHistory(runLength, history)
        result += finderLikeCount(history) * 40
        return result
    }

    private fun addHistory(runLength: Int, history: IntArray) {
        var length = runLength
        if (history[0] == 0) {
            length += size
        }
        System.arraycopy(history, 0, history, 1, history.size - 1)
        history[0] = length
    }

    private fun finderLikeCount(h: IntArray): Int {
        val n = h[1]
        val core = n > 0 && h[2] == n && h[3] == n * 3 && h[4] == n && h[5] == n
        return (if (core && h[0] >= n * 4 && h[6] >= n) 1 else 0) + (if (core && h[6] >= n * 4 && h[0] >= n) 1 else 0)
    }

    private fun bit(x: Int, i: Int): Boolean = (x ushr i) and 1 != 0

    private class BitBuffer {
        private var data = BooleanArray(256)
        var length = 0
            private set

        operator fun get(i: Int): Boolean = data[i]

        fun append(value: Int, count: Int) {
            for (i in count - 1 downTo 0) {
                if (length == data.size) {
                    data = data.copyOf(data.size * 2)
                }
                data[length++] = (value ushr i) and 1 != 0
            }
        }
    }
}
