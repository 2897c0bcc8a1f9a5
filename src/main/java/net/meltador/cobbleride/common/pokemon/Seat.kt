package net.meltador.cobbleride.common.pokemon

/**
 * A seat beyond the first; the data lists each as one JSON object.
 */
class Seat
