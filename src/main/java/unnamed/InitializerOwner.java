package unnamed;

/**
 * What a kind-21 LazyInitializer is built for. The initializer keeps nothing of it and reads no
 * member, so it has none; written from that constructor, its one user.
 */
public interface InitializerOwner {
}
