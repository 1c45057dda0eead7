package unnamed

public class CapturedTypeNode(
    override val projection: TypeArgument,
    private var computation: (() -> List<ResolvedType>?)? = null,
    private val capturedParent: CapturedTypeNode? = null,
    private val typeParameter: TypeVariable? = null
) : CapturedTypeBase {
    /**
     * Computed at most once per published result. Under PUBLICATION concurrent callers may each
     * run computation, but only the first result is kept.
     */
    private val computedSupertypes: List<ResolvedType>? by lazy(LazyThreadSafetyMode.PUBLICATION) {
        computation?.invoke()
    }

    override fun getDeclaration(): TypeDeclaration? = null

    override fun getParameters(): List<TypeVariable> = emptyList()

    override fun getSupertypes(): Collection<ResolvedType> =
        computedSupertypes ?: emptyList()

    override fun getBuiltIns(): BuiltInTypes = projection.getType().getTypeConstructor().getBuiltIns()

    override fun isDenotable(): Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // Nodes with the same capturedParent are equal. Without a parent, only identity counts.
        return (this.capturedParent ?: this) === ((other as CapturedTypeNode).capturedParent ?: other)
    }

    /**
     * Consistent with equals: the parent's hash, else the identity hash.
     */
    override fun hashCode() =
        capturedParent?.hashCode() ?: super.hashCode()

    override fun toString() =
        "CapturedType($projection)"
}
