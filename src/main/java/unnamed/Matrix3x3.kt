package unnamed

// A 3x3 matrix, its nine values row by row.
class Matrix3x3(@JvmField val values: FloatArray = FloatArray(9))
