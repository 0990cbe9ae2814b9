package unnamed;

/**
 * Transforms one block of bytes.
 */
interface BlockTransform {
    void transformBlock(byte[] src, byte[] dest);
}
