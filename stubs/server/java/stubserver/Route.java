package stubserver;

/** What answers one path: computes the reply from the request and the state held. */
interface Route {
    Reply answer(Req req, State state);
}
