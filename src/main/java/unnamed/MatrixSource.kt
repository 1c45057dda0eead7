package unnamed

// Gives a 3x3 matrix; VariantWrapper's kind 24 holds one.
interface MatrixSource
