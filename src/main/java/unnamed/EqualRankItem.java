package unnamed;

/**
 * An item that ComparatorByKind's kinds 3 and 6 rank equal to any other: those cases only check
 * that both arguments are EqualRankItems and read nothing from them. Written from that caller;
 * no file builds one.
 */
public class EqualRankItem {
}
