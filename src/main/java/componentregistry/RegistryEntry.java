package componentregistry;

/**
 * The remote-model type a Registration is filed under.
 */
public class RegistryEntry {
}
