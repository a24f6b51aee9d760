package app.connect;

/**
 * The session whose commands LazyDescriptorProvider kind 0 hands to the engine; nothing in the app
 * creates one yet.
 */
public final class ConnectSession {
}
