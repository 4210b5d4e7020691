package app.lock;

import cf.j_2;

import bf.l_2;

import download.DownloadState;

public final class IgnoreResult extends j_2 implements l_2 {
    public static final IgnoreResult instance = new IgnoreResult();

    public IgnoreResult() {
        super(1);
    }

    @Override
    public final Object e(Object obj) {
        DownloadState downloadState = (DownloadState) obj;
        return se.j_2.a;
    }
}
