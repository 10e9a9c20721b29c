package loader;

/** The runner a kind 14 holder is built with; nothing calls it yet, so the type is all it needs. */
public class RequestRunner {
}
