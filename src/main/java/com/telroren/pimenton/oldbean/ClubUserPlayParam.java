package com.telroren.pimenton.oldbean;

/** The play room a user is in (club user play answer); nothing in the tree reads its fields. */
public class ClubUserPlayParam {
}
