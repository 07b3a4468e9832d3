package o;

import java.util.concurrent.Callable;

/** Lists the files of the Drive's app data. */
public class GV implements Callable<tH> {
    private final GX service;

    public GV(GX service) {
        this.service = service;
    }

    @Override
    public tH call() throws Exception {
        return service.drive.list();
    }
}
