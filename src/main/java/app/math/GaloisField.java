package app.math;

import poly.Polynomial;

/**
 * 伽罗华域,和自定义多项式的部分计算方法
 * <p>
 * 伽罗华域的内容可以上搜索,不再赘述.
 * 本工具类提供了下面的关键方法:
 * <ol>
 *     <li>{@link #add(int, int)}和{@link #subtract(int, int)},模数有限域的加减法;</li>
 *     <li>{@link #multiply(int, int)},模数有限域的乘法;</li>
 *     <li>{@link #inverse(int)},模数有限域的乘法逆元;</li>
 * </ol>
 * 他还提供了有限域内的多项式
 * <ul>
 *    <li>{@link #zero} 有限域中的0值,</li>
 *    <li>{@link #one} 有限域中的单位值,</li>
 *    <li>{@link #monomial(int degree, int coefficient)} 有限域中的单项式</li>
 * </ul>
 */
public final class GaloisField {

    /**
     * 指数表和对数表
     */
    public final int[]          expTable;
    public final int[]          logTable;
    /**
     * 有限域中的0值
     */
    public final Polynomial     zero;
    /**
     * 有限域中的单位值
     */
    public final Polynomial     one;
    /**
     * Shared field of size 929 with generator 3; add, inverse, multiply and subtract hardcode 929
     * and 928 rather than reading size.
     */
    public static final GaloisField DEFAULT = new GaloisField(929, 3);

    /**
     * @param size 域的大小
     * @param pow  生成元
     */
    public GaloisField(int size, int pow) {
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            // x stays below size, so x * pow cannot overflow for size 929. With pow 3: 1, 3, 9,
            // 27, ...
            x = (x * pow) % size;
        }
        // Stops at size - 1 because a generator's powers repeat with period size - 1, so
        // expTable[size - 1] equals expTable[0] and would overwrite logTable[1].
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        // logTable[0] == 0 but this should never be used
        zero = new Polynomial(this, new int[]{0});
        one = new Polynomial(this, new int[]{1});
    }


    public int add(int a, int b) {
        return (a + b) % 929;
    }

    /**
     * Constructs a monomial representing coefficient * x<sup>degree</sup>.
     *
     * @param degree      degree of the monomial
     * @param coefficient coefficient of x^degree
     * @return a {@link Polynomial} with {@code degree + 1} coefficients, the first being {@code coefficient}
     */
    public Polynomial monomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        // Any degree with coefficient 0 returns the shared zero polynomial.
        if (coefficient == 0) {
            return zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new Polynomial(this, coefficients);
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // Uses exponent 928 - log(a), so log(a) + that exponent is 928, and 3^928 is 1 mod 929.
        return expTable[929 - logTable[a] - 1];
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Zero has no logarithm, so it is handled first; exponents add mod 928, the multiplicative
        // group order.
        return expTable[(logTable[a] + logTable[b]) % 928];
    }

    public int subtract(int a, int b) {
        // Adding 929 keeps the result non-negative for inputs 0..928, e.g. 3 - 5 gives 927.
        return (a + 929 - b) % 929;
    }


}
