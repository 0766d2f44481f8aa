package br.com.telrevex.calculosautomotivos.fragments;

// The VMP screen is not part of this code: the menu opens this empty fragment in its place.
public class VmpFragment extends b.k.a.d_2
{
}
