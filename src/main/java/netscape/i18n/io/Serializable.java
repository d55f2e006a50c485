package netscape.i18n.io;

/**
 * Serializable is a tagging interface, i.e., it does not require any
 * methods.  Formally, it amounts to using an abstract base class, as
 * is still portable (multiple inheritance not needed), but permits the
 * declaration of interfaces that require Serializable behavior.
 */
public interface Serializable {}
